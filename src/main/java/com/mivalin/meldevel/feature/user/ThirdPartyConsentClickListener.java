/*
 * Click listener for the two buttons of the third-party consent screen. classId 0 sends a new
 * ThirdPartyConsentAccepted event and any other id sends a new ThirdPartyConsentDeclined event.
 * Each event goes to the view model held in the fragment's viewModelLazy.
 */
package com.mivalin.meldevel.feature.user;

import android.view.View;

public final class ThirdPartyConsentClickListener implements View.OnClickListener {
    public final int classId;
    public final PersonalDataToThirdPartyConsentFragment fragment;

    public ThirdPartyConsentClickListener(PersonalDataToThirdPartyConsentFragment personalDataToThirdPartyConsentFragment, int i) {
        this.classId = i;
        this.fragment = personalDataToThirdPartyConsentFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.classId) {
            case 0:
                ((PersonalDataToThirdPartyConsentViewModel) this.fragment.viewModelLazy.getValue()).handleEvent(new ThirdPartyConsentAccepted());
                return;
            default:
                ((PersonalDataToThirdPartyConsentViewModel) this.fragment.viewModelLazy.getValue()).handleEvent(new ThirdPartyConsentDeclined());
                return;
        }
    }
}
