/*
 * An activity that locks itself to portrait and then sets its Compose content, with Hilt injecting
 * the analytics tracker before onCreate runs. The first page comes from the launching intent and
 * is read lazily, once, on the first access to route.
 */
package com.mivalin.meldevel.feature.user.profile

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import com.mivalin.meldevel.util.AnalyticsTracker
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import com.mivalin.meldevel.feature.user.favorite.TaggedLambda
import orientation.lockPortrait

@AndroidEntryPoint
class MyProfileActivity : MyProfileHiltActivity() {

    @Inject
    lateinit var tracker: AnalyticsTracker

    /**
     * The page to open first: the "initNavRoute" extra (DeeplinkRouter sends FavoritesRoute), else
     * the top.
     */
    val route: Lazy<ProfileRoute> = lazy {
        // The as? cast turns a missing extra, or an extra of any other type, into TopRoute instead
        // of throwing.
        @Suppress("DEPRECATION")
        intent.getSerializableExtra("initNavRoute") as? ProfileRoute ?: ProfileRoute.TopRoute
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lockPortrait()
        setContent { TaggedLambda(this, 1).invoke(currentComposer, 0) }
    }

    enum class ProfileRoute {
        TopRoute,
        FavoritesRoute
    }
}
