package com.mivalin.meldevel.feature.question

import app.model3.ViolationTarget

/** Reads the report type or the target user id from ViolationReportActivity's intent. */
@Suppress("DEPRECATION")
internal class ViolationReportIntentExtractor(
    private val activity: ViolationReportActivity,
    private val index: Int,
) : () -> Any {
    /**
     * Index 0 yields the report type; any other index yields the target user id, 0 when absent.
     */
    override fun invoke(): Any = when (index) {
        0 -> activity.intent.getSerializableExtra("violation_report_type") as ViolationTarget
        else -> activity.intent.getIntExtra("target_user_id", 0)
    }
}
