package com.mivalin.meldevel.feature.login

import app.event.LoginEvent

/** The user left the login start screen without logging in (toolbar back). */
object CanceledEvent : LoginEvent

/** The navigation in the view state was handled; it must not be delivered again. */
object ClearDialogEvent : LoginEvent

/** A choice in the login done dialog. */
enum class LoginStartOption : LoginEvent {
    DIALOG_CONFIRMED,
}

/** Navigation: close the login start screen. */
object Finish : LoginUiStateBase()
