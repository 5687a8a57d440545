package com.mivalin.meldevel.feature.login.email.input

/** What the e-mail input screen hands LoginEmailInputViewModel.onAction. */
abstract class LoginEmailInputAction

/** The error message has been shown; the view model clears it. */
data object ShowedErrorMessage : LoginEmailInputAction()

/** The screen has navigated; the view model clears the navigation. */
data object Navigated : LoginEmailInputAction()
