package com.mivalin.meldevel.feature.login

import com.mivalin.meldevel.util.extension.androidx.repeatOnStarted

/**
 * Hands this activity's collector to the repeatOnStarted helper.
 */
internal suspend fun LoginSettingActivity.LoginSettingsLaunchCoroutine() {
    repeatOnStarted(LoginSettingFlowCollector(this))
}
