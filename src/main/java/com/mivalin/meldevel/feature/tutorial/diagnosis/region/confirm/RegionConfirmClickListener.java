/*
 * Click handler shared by the region confirm buttons; the index fixed at construction picks which
 * action goes to the fragment's view model.
 */
package com.mivalin.meldevel.feature.tutorial.diagnosis.region.confirm;

import android.view.View;

public final class RegionConfirmClickListener implements View.OnClickListener {
    public final int buttonIndex;
    public final DiagnosisConfirmSelectedRegionFragment fragment;

    public RegionConfirmClickListener(DiagnosisConfirmSelectedRegionFragment fragment, int i) {
        this.buttonIndex = i;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.buttonIndex) {
            // Only 0 sends ClickedRegisterButton; any other index, whether positive or negative,
            // falls to default and sends ClickedResearchButton.
            case 0:
                ((RegionConfirmViewModel) this.fragment.viewModelDelegate.getValue()).onAction(ClickedRegisterButton.INSTANCE);
                return;
            default:
                ((RegionConfirmViewModel) this.fragment.viewModelDelegate.getValue()).onAction(ClickedResearchButton.INSTANCE);
                return;
        }
    }
}
