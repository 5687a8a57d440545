package com.mivalin.meldevel.feature.login

import com.mivalin.meldevel.util.extension.androidx.repeatOnLifecycle

/**
 * Hands this activity's collector to the repeatOnLifecycle helper.
 */
internal suspend fun LoginSettingActivity.LoginSettingsLaunchCoroutine() {
    repeatOnLifecycle(LoginSettingFlowCollector(this))
}
