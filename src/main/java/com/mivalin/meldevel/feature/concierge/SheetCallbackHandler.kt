package com.mivalin.meldevel.feature.concierge

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDragHandleView

/**
 * Kind decides how target is cast below; a mismatched target throws on the first state change.
 */
class SheetCallbackHandler(
    private val target: Any,
    private val kind: Int,
) : gd.f() {

    override fun b(view: View) {
    }

    /**
     * Dragging, settling and other transient states return early, so the view model only sees
     * resting states.
     */
    override fun c(view: View, newState: Int) {
        when (kind) {
            0 -> {
                val state = when (newState) {
                    BottomSheetBehavior.STATE_EXPANDED -> ConciergeCoachMarkState.EXPANDED
                    BottomSheetBehavior.STATE_COLLAPSED -> ConciergeCoachMarkState.COLLAPSED
                    BottomSheetBehavior.STATE_HIDDEN -> ConciergeCoachMarkState.HIDDEN
                    else -> return
                }
                val viewModel = (target as ConciergeSampleQuestionsBottomSheetFragment).viewModel
                viewModel.coachMarkState.value = state
            }

            1 -> {
                // Only the hidden state cancels; expanding or collapsing leaves the target alone.
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    (target as gd.h_2).cancel()
                }
            }

            else -> (target as BottomSheetDragHandleView).b(newState)
        }
    }
}
