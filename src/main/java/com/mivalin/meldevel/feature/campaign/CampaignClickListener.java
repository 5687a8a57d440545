/*
 * Handles clicks on the campaign fragment's views, with the action fixed by kind when the listener
 * is made.
 */
package com.mivalin.meldevel.feature.campaign;

import android.view.View;

/** Click handler of {@link CampaignFragment}: kind 0 closes the screen, other kinds launch {@link CampaignClickTask}. */
public final class CampaignClickListener implements View.OnClickListener {
    public final int kind;
    public final CampaignFragment fragment;

    public CampaignClickListener(CampaignFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                // requireActivity throws IllegalStateException if the fragment has no activity
                // when the click arrives.
                this.fragment.requireActivity().finish();
                return;
            default: {
                CampaignFragment fragment = this.fragment;
                // Each click builds a new CampaignClickTask for this fragment, so repeated clicks
                // hand over separate task objects.
                kotlinx.coroutines.c0_2.z(ke.c.p(fragment), null, null, new CampaignClickTask(fragment, null), 3);
                return;
            }
        }
    }
}
