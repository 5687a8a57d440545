/*
 * Handles events for the question-edit activity: type 0 finishes it, and any other type sets the
 * toolbar title to the event string.
 */
package com.mivalin.meldevel.feature.concierge

class ConciergeQuestionEditActivityHandler(
    private val activity: ConciergeQuestionEditActivity,
    private val type: Int,
) : (Any?) -> Unit {

    override fun invoke(event: Any?) {
        when (type) {
            0 -> activity.finish()
            else -> activity.binding.toolbar.title = event as String?
        }
    }
}
