package com.mivalin.meldevel.feature.question

import app.model3.ViolationTarget

/** Reads the report type or the target user id from the fragment's arguments. */
@Suppress("DEPRECATION")
internal class FragmentArgumentExtractor(
    private val fragment: QuestionWebViewFragment,
    private val index: Int,
) : () -> Any {
    /**
     * Index 0 yields the report type; others the user id, 0 when absent. Throws without arguments.
     */
    override fun invoke(): Any = when (index) {
        0 -> fragment.requireArguments().getSerializable("violation_report_type") as ViolationTarget
        else -> fragment.requireArguments().getInt("target_user_id")
    }
}
