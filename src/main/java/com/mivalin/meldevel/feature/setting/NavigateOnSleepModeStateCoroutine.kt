package com.mivalin.meldevel.feature.setting

import com.mivalin.meldevel.feature.setting.compose.SettingNavigator
import app.setting.nav.SettingAutoPlayRoute
import app.setting.nav.SettingDestination
import app.setting.nav.SettingHomeTabRoute

class NavigateOnSleepModeStateCoroutine(
    private val activity: SettingActivity,
    private val state: SettingNavigator
) {
    /**
     * Only AUTO_PLAY and HOME_TAB navigate. Any other destination leaves the back stack untouched.
     */
    operator fun invoke() {
        when (activity.navigatorLazy.value) {
            SettingDestination.AUTO_PLAY -> state.navController.navigate(SettingAutoPlayRoute)
            SettingDestination.HOME_TAB -> state.navController.navigate(SettingHomeTabRoute)
            else -> Unit
        }
    }
}
