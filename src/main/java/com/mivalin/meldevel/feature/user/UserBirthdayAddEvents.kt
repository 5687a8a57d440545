package com.mivalin.meldevel.feature.user

import java.util.Calendar
import java.util.Date

/* Events and error state of the user birthday dialog (BirthdayDialogFragment) for UserBirthdayAddViewModel. */

/** A date picked in the dialog's birthday spinner. */
class SelectBirthdayEvent(val calendar: Calendar)

/** The date the spinner opens at; the birthday until the user picks one. */
class DefaultBirthdayEvent(val date: Date)

class AddButtonClickedEvent

class CloseButtonClickedEvent

/** An empty message means there is no error to show. */
data class UserBirthdayAddErrorState(val errorMessage: String)
