/*
 * An event that carries a screen which has returned a result. Building one with any screen other
 * than the tutorial start, diagnosis, login start, email token verify or third-party consent
 * screen throws IllegalArgumentException from require.
 */
package com.mivalin.meldevel.feature

import com.mivalin.meldevel.feature.login.LoginStartScreen
import com.mivalin.meldevel.feature.login.email.verify.LoginEmailVerifyTokenScreen
import com.mivalin.meldevel.feature.tutorial.diagnosis.DiagnosisScreen
import com.mivalin.meldevel.feature.tutorial.start.TutorialStartScreen
import com.mivalin.meldevel.feature.user.PersonalDataToThirdPartyConsentScreen

data class ReceivedScreenResult(val screen: Screen) : BaseEvent() {
	init {
		require(
			screen is TutorialStartScreen || screen is DiagnosisScreen || screen is LoginStartScreen
					|| screen is LoginEmailVerifyTokenScreen || screen is PersonalDataToThirdPartyConsentScreen
		) {
			"Unsupported Screen:$screen"
		}
	}
}
