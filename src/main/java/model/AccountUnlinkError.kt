package model

import app.model3.UiState

/** Unlinking an account failed for a reason other than "not linked"; it carries neither cause nor code. */
class AccountUnlinkError : UiState()
