// R8 merged Material's own bottom-sheet callbacks into the app's SheetCallbackHandler: kind 1 is BottomSheetDialog's
// (cancel the dialog once the sheet is hidden), the other kinds BottomSheetDragHandleView's (its private state
// handler). Material registers its own; nothing in the app builds these kinds. Kept here, out of the build, as they
// were (gd.f = BottomSheetBehavior.BottomSheetCallback, gd.h_2 = BottomSheetDialog).
// sources.txt leaves this file out of the build.
package com.mivalin.meldevel.feature.concierge

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDragHandleView

class SheetCallbackHandlerLibraryInlines(
    private val target: Any,
    private val kind: Int,
) : gd.f() {
    override fun c(view: View, newState: Int) {
        when (kind) {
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
