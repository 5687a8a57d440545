/*
 * When a dialog is shown, looks up its design_bottom_sheet frame and sets the BottomSheetBehavior
 * attached to that frame to state 3.
 */
package com.mivalin.meldevel.feature.search;

import android.content.DialogInterface;
import android.widget.FrameLayout;

import com.mivalin.meldevel.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class BottomSheetShowListener implements DialogInterface.OnShowListener {

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        // Any dialog that is not a BottomSheetDialog fails this cast.
        BottomSheetDialog bottomSheetDialog = (BottomSheetDialog)dialogInterface;
        // The cast above turns a null dialog into a null reference, so this check skips it; a
        // layout without that frame view is skipped the same way.
        if (bottomSheetDialog != null) {
            FrameLayout frameLayout = (FrameLayout)bottomSheetDialog.findViewById(R.id.design_bottom_sheet);
            if (frameLayout != null) {
                ((BottomSheetBehavior) BottomSheetBehavior.from(frameLayout)).setState(3);
            }
        }
    }
}
