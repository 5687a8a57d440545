/*
 * Records an app launch and refreshes Remote Config when an activity other than RootActivity
 * starts while no activity is started, using a start/stop count to tell entry into the foreground
 * from navigation inside the app. Every start also installs a fresh callback on
 * CallbackHolder.instance when that holder exists.
 */
package com.mivalin.meldevel.util

import android.app.Activity
import android.app.Application
import android.os.Bundle
import app.model3.NotificationType
import app.repository.ResponseFetcher
import com.mivalin.meldevel.feature.RootActivity
import com.mivalin.meldevel.infra.network.remoteconfig.FetchAndActivateListener
import com.mivalin.meldevel.infra.network.remoteconfig.RemoteConfigRepository
import com.mivalin.meldevel.infra.repository.UserRepositoryImpl
import hooks.CallbackHolder
import lambdas.IndexedLambda

class AppLaunchTracker(
    val tracker: AnalyticsTracker,
    val router: DeeplinkRouter,
    val remoteConfig: RemoteConfigRepository,
    val userRepository: ResponseFetcher,
) : Application.ActivityLifecycleCallbacks {
    /**
     * Activities started but not yet stopped; it returns to 0 once all are stopped, so the next
     * start counts as a new launch.
     */
    var startedActivityCount = 0

    override fun onActivityCreated(
        activity: Activity,
        savedInstanceState: Bundle?,
    ) {
        // nop
    }

    override fun onActivityStarted(activity: Activity) {
        // The check runs before the increment. If RootActivity is first (0 to 1), nothing is
        // tracked, and activities started after it see 1 and are not tracked either.
        if (startedActivityCount == 0 && activity !is RootActivity) {
            // 最初のActivityが開始されたとき（RootActivity以外）に起動を記録し、Remote Configを取得・反映する
            tracker.trackLaunch(
                (userRepository as UserRepositoryImpl).getCurrentUser().isLoggedIn(),
                NotificationType(0),
            )
            val remoteConfig = remoteConfig
            remoteConfig.configHolder.remoteConfig
                .fetchAndActivate()
                .e(androidx.media3.extractor.mp3.a_2(7))
                .c(FetchAndActivateListener(remoteConfig))
        }

        startedActivityCount++
        val callback = IndexedLambda(14, this, activity)
        val holder = CallbackHolder.instance ?: return
        holder.callback = callback
    }

    override fun onActivityResumed(activity: Activity) {
        // nop
    }

    override fun onActivityPaused(activity: Activity) {
        // nop
    }

    override fun onActivityStopped(activity: Activity) {
        startedActivityCount--
    }

    override fun onActivitySaveInstanceState(
        activity: Activity,
        outState: Bundle,
    ) {
        // nop
    }

    override fun onActivityDestroyed(activity: Activity) {
        // nop
    }
}
