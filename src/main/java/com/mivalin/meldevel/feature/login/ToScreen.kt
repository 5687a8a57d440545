/*
 * A navigation target can only be MainScreen or PersonalDataToThirdPartyConsentScreen; any other
 * Screen makes the constructor throw, so the observer's when needs no other case.
 */
package com.mivalin.meldevel.feature.login

import com.mivalin.meldevel.feature.Screen
import com.mivalin.meldevel.feature.main.MainScreen
import com.mivalin.meldevel.feature.user.PersonalDataToThirdPartyConsentScreen

data class ToScreen(val from: LoginStartScreen, val to: Screen) : LoginUiStateBase() {
    init {
        when (to) {
            is MainScreen -> Unit // OK
            is PersonalDataToThirdPartyConsentScreen -> Unit // OK
            else -> throw Exception("")
        }
    }
}
