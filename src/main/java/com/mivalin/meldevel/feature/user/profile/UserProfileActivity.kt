/*
 * An activity for viewing a user's profile, started through newIntent with a user id. It locks
 * itself to portrait and then sets its Compose content, with Hilt injecting the analytics tracker
 * before onCreate.
 */
package com.mivalin.meldevel.feature.user.profile

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import com.mivalin.meldevel.feature.user.favorite.TaggedLambda
import com.mivalin.meldevel.util.AnalyticsTracker
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import orientation.lockPortrait

@AndroidEntryPoint
class UserProfileActivity : UserProfileHiltActivity() {

    @Inject
    lateinit var tracker: AnalyticsTracker

    /**
     * Read once, on first access, from the extra that newIntent writes. If the activity was
     * started without that extra, getIntExtra returns 0.
     */
    val routeId by lazy { intent.getIntExtra(USER_PROFILE_ROUTE_ARGS_KEY, 0) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lockPortrait()

        setContent { TaggedLambda(this, 3).invoke(currentComposer, 0) }
    }

    companion object {
        /**
         * Private, so outside callers can put the user id into the intent only through newIntent.
         */
        private const val USER_PROFILE_ROUTE_ARGS_KEY = "user_profile_route_args"

        @JvmStatic
        fun newIntent(context: Context, userId: Int): Intent =
            Intent(context, UserProfileActivity::class.java).putExtra(USER_PROFILE_ROUTE_ARGS_KEY, userId)
    }
}
