/*
 * Reward event that reports a point-reward failure as a LoginErrorKind value.
 */
package app.model3

class PointRewardErrorEvent(
    val pointRewardError: LoginErrorKind
) : RewardEvent()
