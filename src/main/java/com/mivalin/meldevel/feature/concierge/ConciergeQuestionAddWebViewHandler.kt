/*
 * Acts on events for the question-add activity: type 0 shows the sample questions bottom sheet and
 * ignores the event, and any other type puts the event, as a nullable string, in the toolbar
 * title.
 */
package com.mivalin.meldevel.feature.concierge

class ConciergeQuestionAddWebViewHandler(
    private val activity: ConciergeQuestionAddWebViewActivity,
    private val type: Int,
) : (Any?) -> Unit {

    override fun invoke(event: Any?) {
        when (type) {
            0 -> {
                ConciergeSampleQuestionsBottomSheetFragment().show(activity.supportFragmentManager, "ConciergeSampleQuestionsBottomSheetFragment")
            }
            else -> activity.binding.toolbar.title = event as String?
        }
    }
}
