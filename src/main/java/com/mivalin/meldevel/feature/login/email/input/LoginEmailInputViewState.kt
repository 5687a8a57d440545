/*
 * Immutable snapshot of the e-mail input page, emitted by the view model's state flow.
 */
package com.mivalin.meldevel.feature.login.email.input

data class LoginEmailInputViewState(
    val isEnabledPostButton: Boolean,
    val isShowIndicator: Boolean,
    val errorMessage: String,
    val navigateState: NavigateState?,
)
