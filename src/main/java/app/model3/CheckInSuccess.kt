package app.model3

/** The check-in can be made: every point-reward condition holds. */
data object CheckInSuccess : RewardEvent()
