/*
 * Hosts the scrollable video screen in portrait. Three values are read lazily from the activity
 * through ExtraValueProvider at positions 0, 1 and 2, cast to the feed's content type, item id and
 * referrer, and wrapped with a nav controller in a remembered VideoScrollableContext. That context
 * and the activity are then handed to ScrollableVideoContentLambda, which draws the screen inside
 * the current composition.
 */
package com.mivalin.meldevel.feature.video.scrollable

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.navigation.compose.rememberNavController
import com.mivalin.meldevel.domain.old.valueobject.ReferrerType
import com.mivalin.meldevel.feature.video.scrollable.compose.VideoScrollableContext
import navigation.ContentType
import user.settings.ItemId
import com.mivalin.meldevel.util.EventTracker
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import app.util2.AppUtils

@AndroidEntryPoint
class ScrollableVideoActivity : ComponentHostActivity() {
    @Inject
    lateinit var videoUtil: EventTracker

    /**
     * Lazy, so the value is read only on first access, which here happens when the remembered
     * state is first built.
     */
    val recommendationSection by lazy(ExtraValueProvider(this, 0))
    val articleSection by lazy(ExtraValueProvider(this, 1))
    val sponsoredSection by lazy(ExtraValueProvider(this, 2))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Orientation is locked before any content is set.
        AppUtils.lockPortrait(this)
        setContent {
            // The screen's state: the video source, the first video, the referrer and the
            // player's nav controller; the content lambda draws the scaffold over it.
            val navController = rememberNavController()
            // Keyed on the nav controller, so the context and its casts run once and are reused
            // across recompositions. A value of the wrong type fails its cast with
            // ClassCastException at that point.
            val state = remember(navController) {
                VideoScrollableContext(
                    articleSection as ContentType,
                    recommendationSection as ItemId,
                    sponsoredSection as ReferrerType,
                    navController,
                )
            }
            // Runs the content lambda directly in the current composer instead of calling a
            // composable function.
            ScrollableVideoContentLambda(this@ScrollableVideoActivity, state).invoke(currentComposer, 0)
        }
    }
}
