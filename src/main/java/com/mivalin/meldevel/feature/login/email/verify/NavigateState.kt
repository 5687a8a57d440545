/*
 * Wraps the screen the email-verify view model asks the view to open; construction fails for any
 * screen other than RootScreen, MainScreen or PersonalDataToThirdPartyConsentScreen.
 */
package com.mivalin.meldevel.feature.login.email.verify

import com.mivalin.meldevel.feature.RootScreen
import com.mivalin.meldevel.feature.Screen
import com.mivalin.meldevel.feature.main.MainScreen
import com.mivalin.meldevel.feature.user.PersonalDataToThirdPartyConsentScreen

data class NavigateState(val screen: Screen) {

    init {
        require(screen is RootScreen || screen is MainScreen || screen is PersonalDataToThirdPartyConsentScreen) {
            throw Exception()
        }
    }
}
