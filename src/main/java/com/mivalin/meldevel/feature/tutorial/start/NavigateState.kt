/*
 * Pairs a navigation target with the tutorial start screen being left; the init block throws for
 * any target outside the four allowed screen types, so no instance can hold another target.
 */
package com.mivalin.meldevel.feature.tutorial.start

import com.mivalin.meldevel.feature.RootScreen
import com.mivalin.meldevel.feature.Screen
import com.mivalin.meldevel.feature.login.LoginStartScreen
import com.mivalin.meldevel.feature.terms.TermsScreen
import com.mivalin.meldevel.feature.tutorial.diagnosis.DiagnosisScreen

data class NavigateState(val to: Screen, val from: TutorialStartScreen) {
    init {
        // Only these destinations can be reached from the tutorial start screen
        if (to !is RootScreen &&
            to !is TermsScreen &&
            to !is DiagnosisScreen &&
            to !is LoginStartScreen
        ) {
            throw Exception()
        }
    }
}
