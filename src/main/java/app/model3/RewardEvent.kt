package app.model3

/**
 * The result of a point-reward check-in attempt: CheckInSuccess, or a PointRewardErrorEvent naming
 * why the check-in could not be made.
 */
sealed class RewardEvent
