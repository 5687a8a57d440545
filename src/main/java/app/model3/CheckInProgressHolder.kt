package app.model3

/** No check-in day to show. */
data object CheckInProgressHolder : CheckInProgress()
