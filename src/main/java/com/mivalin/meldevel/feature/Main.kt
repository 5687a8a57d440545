/*
 * Screen route to the main screen, carrying the registration event from the tutorial result, or
 * null.
 */
package com.mivalin.meldevel.feature

import com.mivalin.meldevel.domain.event.user.UserRegisteredEvent
import com.mivalin.meldevel.feature.main.MainScreen

data class Main(val userRegisteredEvent: UserRegisteredEvent?) : ScreenRoute() {
    val screen = MainScreen
}
