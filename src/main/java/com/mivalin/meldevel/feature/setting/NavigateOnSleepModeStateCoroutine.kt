package com.mivalin.meldevel.feature.setting

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.navigation.compose.rememberNavController
import app.util2.AppUtils
import com.mivalin.meldevel.feature.circle.chat.compose.ActionLambda
import com.mivalin.meldevel.feature.setting.compose.LegalPage
import com.mivalin.meldevel.feature.setting.compose.SettingApp
import com.mivalin.meldevel.feature.setting.compose.SettingNavigator
import com.mivalin.meldevel.feature.setting.compose.SettingPage
import com.mivalin.meldevel.util.ActivityNavigator
import app.setting.nav.SettingAutoPlayRoute
import app.setting.nav.SettingDestination
import app.setting.nav.SettingHomeTabRoute

class NavigateOnSleepModeStateCoroutine(
    private val activity: SettingActivity,
    private val state: SettingNavigator
) {
    /**
     * Only SETTING_AUTO_PLAY and SETTING_HOME_TAB navigate. Any other destination leaves the back stack untouched.
     */
    operator fun invoke() {
        when (activity.navigatorLazy.value) {
            SettingDestination.SETTING_AUTO_PLAY -> state.navController.navigate(SettingAutoPlayRoute.INSTANCE)
            SettingDestination.SETTING_HOME_TAB -> state.navController.navigate(SettingHomeTabRoute.INSTANCE)
            else -> Unit
        }
    }
}

/**
 * The setting screen: the setting graph (SettingApp) with the top page's items handled by SettingMenuHandler
 * (setting and support sections) and the guide pages opened in the web view. Opened on the page its
 * "initiallyScreen" extra names, if any.
 */
class SettingActivity : HiltSettingActivity() {
    lateinit var navigator: ActivityNavigator

    val navigatorLazy: Lazy<SettingDestination?> = lazy { ActionLambda(this, 24).invoke() as SettingDestination? }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AppUtils.lockPortrait(this)
        enableEdgeToEdge()
        setContent {
            val navController = rememberNavController()
            val coroutineScope = rememberCoroutineScope()
            val settingState = remember(navController) { SettingNavigator(navController, coroutineScope) }
            LaunchedEffect(Unit) { NavigateOnSleepModeStateCoroutine(this@SettingActivity, settingState)() }
            SettingApp(
                settingState = settingState,
                onClickedSettingSectionItem = SettingMenuHandler(this, settingState),
                onClickedGuideSectionItem = { page ->
                    when (page) {
                        HelpPageType.MeldevelCommunityGuideline -> settingState.openInWebView(LegalPage.GUIDELINE)
                        HelpPageType.CircleGuideline -> settingState.navigateToPaths(SettingPage.CIRCLE_GUIDELINE)
                        HelpPageType.MamariPointAbout -> settingState.navigateToPaths(SettingPage.MAMARI_POINT)
                        else -> settingState.navigateToPaths(SettingPage.FAQ)
                    }
                },
                onClickedOtherSectionItem = SettingMenuHandler(settingState, this),
            )
        }
    }

    /** Called before the setting screen starts another screen: the page shown stays as it is on return. */
    fun prepareScreenTransition() = Unit
}
