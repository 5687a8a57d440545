/*
 * Maps an action code to an activity call: code 0 records a page view for the daily message
 * settings, and any other code closes the activity.
 */
package com.mivalin.meldevel.feature.setting.feature

internal class DailyMessageSettingAction(
    private val activity: UserFeatureDailyMessageSettingActivity,
    private val actionType: Int,
) : Function0<Unit> {
    override fun invoke() {
        when (actionType) {
            0 -> activity.tracker.trackPageView("/settings/daily_message", "")
            else -> activity.finish()
        }
    }
}
