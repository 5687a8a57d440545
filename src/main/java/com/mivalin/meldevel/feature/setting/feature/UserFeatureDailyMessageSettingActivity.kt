/*
 * Opens the daily message settings screen locked to portrait, with its Compose content built by
 * SettingScreenLambda from this activity and code 0. The injected tracker is read by
 * DailyMessageSettingAction.
 */
package com.mivalin.meldevel.feature.setting.feature

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import app.util2.AppUtils
import com.mivalin.meldevel.util.EventTracker
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class UserFeatureDailyMessageSettingActivity : HiltBaseSettingActivity() {
    @Inject
    lateinit var tracker: EventTracker

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        AppUtils.lockPortrait(this)

        // The current composer and a changed flag of 0 are passed straight to the lambda's invoke.
        setContent { SettingScreenLambda(this, 0).invoke(currentComposer, 0) }
    }
}
