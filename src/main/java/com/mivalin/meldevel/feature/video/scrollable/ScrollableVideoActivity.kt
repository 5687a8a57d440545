package com.mivalin.meldevel.feature.video.scrollable

import android.os.Bundle
import androidx.activity.compose.setContent
import com.mivalin.meldevel.util.EventTracker
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import app.util2.AppUtils

@AndroidEntryPoint
class ScrollableVideoActivity : ComponentHostActivity() {
    @Inject
    lateinit var videoUtil: EventTracker

    private val recommendationSection by lazy(ExtraValueProvider(this, 0))
    private val articleSection by lazy(ExtraValueProvider(this, 1))
    private val sponsoredSection by lazy(ExtraValueProvider(this, 2))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AppUtils.lockPortrait(this)
        setContent {
            // The screen gets this activity itself rather than a separate context.
            ScrollableVideoScreen(activity = this@ScrollableVideoActivity)
        }
    }
}
