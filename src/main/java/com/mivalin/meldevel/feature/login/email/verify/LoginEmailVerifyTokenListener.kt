/*
 * Carries six callbacks: the fragment uses the back and retry ones, and UiStateCollector calls the
 * navigation, error and navigated ones.
 */
package com.mivalin.meldevel.feature.login.email.verify

data class LoginEmailVerifyTokenListener(
    val onNextHome: () -> Unit,
    val onNextThirdPartyConsent: () -> Unit,
    val onErrorNext: () -> Unit,
    val onBack: () -> Unit,
    val onClickedNextButton: () -> Unit,
    val onNavigatedScreen: () -> Unit,
) {
    /**
     * Replaces the data class's generated text, printing a "Listener(" prefix instead of the class
     * name.
     */
    override fun toString(): String =
        "Listener(onNextHome=$onNextHome, onNextThirdPartyConsent=$onNextThirdPartyConsent, " +
            "onErrorNext=$onErrorNext, onBack=$onBack, onClickedNextButton=$onClickedNextButton, " +
            "onNavigatedScreen=$onNavigatedScreen)"
}
