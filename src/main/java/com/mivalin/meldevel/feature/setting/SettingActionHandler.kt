/*
 * Turns setting screen callbacks into SettingNavigator calls. Help page choices open a web page or
 * push a setting page, and native scheme actions either pop the back stack or are turned down.
 */
package com.mivalin.meldevel.feature.setting

import com.mivalin.meldevel.domain.model.url.customurlscheme.nativeaction.NativeActionMeldevelSchemeUrl
import com.mivalin.meldevel.feature.setting.compose.LegalPage
import com.mivalin.meldevel.feature.setting.compose.SettingNavigator
import com.mivalin.meldevel.feature.setting.compose.SettingPage

/**
 * Callback whose behaviour is chosen by branch. Branch 0 expects a HelpPageType; any other branch
 * expects a NativeActionMeldevelSchemeUrl. A different item type throws ClassCastException at the
 * cast.
 */
class SettingActionHandler(
    private val screenState: SettingNavigator,
    private val branch: Int
) : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? = when (branch) {
        0 -> {
            item as HelpPageType
            when (item) {
                HelpPageType.MeldevelCommunityGuideline -> screenState.openInWebView(page = LegalPage.GUIDELINE)
                HelpPageType.CircleGuideline -> screenState.navigateToPaths(page = SettingPage.CIRCLE_GUIDELINE)
                HelpPageType.MamariPointAbout -> screenState.navigateToPaths(page = SettingPage.MAMARI_POINT)
                HelpPageType.Faq -> screenState.navigateToPaths(page = SettingPage.FAQ)
            }
            // Branch 0 returns Unit whichever page was chosen.
            Unit
        }

        else -> {
            val action = item as NativeActionMeldevelSchemeUrl
            // Returns true when Close was handled by popping the back stack and false for Unknown,
            // so a caller can tell whether this handler acted on the action.
            when (action.action) {
                NativeActionMeldevelSchemeUrl.NativeActionType.Close -> {
                    screenState.navController.popBackStack()
                    true
                }

                NativeActionMeldevelSchemeUrl.NativeActionType.Unknown -> false
            }
        }
    }
}
