/*
 * Function0 supplier of the view model factory for the campaign activity.
 */
package com.mivalin.meldevel.feature.premium;

import kotlin.jvm.functions.Function0;

public final class NordaNexViewModelFactory implements kotlin.jvm.functions.Function0<androidx.lifecycle.ViewModelProvider.Factory> {
    public final PremiumSubscribeOneMonthCampaignActivity activity;

    public NordaNexViewModelFactory(PremiumSubscribeOneMonthCampaignActivity premiumSubscribeOneMonthCampaignActivity) {
        this.activity = premiumSubscribeOneMonthCampaignActivity;
    }

    @Override
    public final androidx.lifecycle.ViewModelProvider.Factory invoke() {
        // Each call builds a new PremiumOneMonthViewModelFactory bound to the stored activity, and
        // nothing is cached between calls.
        return new PremiumOneMonthViewModelFactory(this.activity);
    }
}
