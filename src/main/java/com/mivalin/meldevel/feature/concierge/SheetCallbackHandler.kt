package com.mivalin.meldevel.feature.concierge

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior

/**
 * Kind decides how target is cast below; a mismatched target throws on the first state change.
 * Kinds 1 and up were Material's own sheet callbacks (BottomSheetDialog, BottomSheetDragHandleView), kept in
 * SheetCallbackHandlerLibraryInlines.kt.
 */
class SheetCallbackHandler(
    private val target: Any,
    private val kind: Int,
) : BottomSheetBehavior.BottomSheetCallback() {

    override fun onSlide(view: View, slideOffset: Float) {
    }

    /**
     * Dragging, settling and other transient states return early, so the view model only sees
     * resting states.
     */
    override fun onStateChanged(view: View, newState: Int) {
        when (kind) {
            0 -> {
                val state = when (newState) {
                    BottomSheetBehavior.STATE_EXPANDED -> ConciergeCoachMarkState.EXPANDED
                    BottomSheetBehavior.STATE_COLLAPSED -> ConciergeCoachMarkState.COLLAPSED
                    BottomSheetBehavior.STATE_HIDDEN -> ConciergeCoachMarkState.HIDDEN
                    else -> return
                }
                val viewModel = (target as ConciergeSampleQuestionsBottomSheetFragment).viewModel
                viewModel.visibility.value = state
            }
        }
    }
}
