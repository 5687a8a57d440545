/*
 * Handles a dialog button press for ReviewDetailFragment: it either closes the host activity or
 * tells the fragment's view model that the confirm-finish dialog was shown. Which one happens
 * depends only on the action fixed at construction.
 */
package com.mivalin.meldevel.feature.review;

import android.app.Activity;
import android.content.DialogInterface;

public final class ConfirmFinishDialogClickListener implements DialogInterface.OnClickListener {
    public final int action;
    public final ReviewDetailFragment fragment;

    /**
     * action selects the behaviour: 0 closes the host activity, and any other value sends
     * ShowedConfirmFinishDialog.INSTANCE to the view model.
     */
    public ConfirmFinishDialogClickListener(ReviewDetailFragment reviewDetailFragment, int i) {
        this.action = i;
        this.fragment = reviewDetailFragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        int action = this.action;
        ReviewDetailFragment reviewDetailFragment = this.fragment;
        switch (action) {
            case 0:
                // getActivity() is null while the fragment is not attached to an activity; the
                // press is then dropped without effect.
                Activity activity = reviewDetailFragment.getActivity();
                if (activity != null) {
                    activity.finish();
                    return;
                }
                return;
            default:
                // ShowedConfirmFinishDialog.INSTANCE is a singleton, so every press in this branch
                // hands the view model the same object.
                reviewDetailFragment.getViewModel().handleAction(ShowedConfirmFinishDialog.INSTANCE);
                return;
        }
    }
}
