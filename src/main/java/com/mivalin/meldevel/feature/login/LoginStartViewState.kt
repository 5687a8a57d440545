/*
 * Holds one render of the login start screen; a null field means nothing to show.
 */
package com.mivalin.meldevel.feature.login

data class LoginStartViewState(
    val isVisibleIndicator: Boolean,
    val successLoginDialogState: DialogState?,
    val errorDialogState: DialogState?,
    val navigateState: LoginUiStateBase?
)
