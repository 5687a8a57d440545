/*
 * Plain snapshot of everything the email token verification screen draws, plus the navigation it
 * should perform next, if any.
 */
package com.mivalin.meldevel.feature.login.email.verify

data class LoginEmailVerifyTokenViewState(
    val isVisibleIndicator: Boolean,
    val titleText: String,
    val descriptionText: String,
    val errorAnnotationText: String,
    val isVisibleErrorAnnotation: Boolean,
    val nextButtonText: String,
    val isVisibleNextButton: Boolean,
    val navigateState: NavigateState?
)
