/*
 * Builds the one-month premium campaign ViewModel from its start value and the shared analytics
 * tracker, which it reads from the SwitchingProvider's ContextResources.
 */
package com.mivalin.meldevel;

import androidx.lifecycle.ViewModel;

import com.mivalin.meldevel.feature.premium.PremiumSubscribeOneMonthCampaignInitialValue;
import com.mivalin.meldevel.feature.premium.PremiumSubscribeOneMonthCampaignViewModel;
import com.mivalin.meldevel.util.AnalyticsTracker;

import factory.ViewModelArgs;
import factory.ViewModelBuilder;

public final class PremiumSubscribeOneMonthCampaignViewModelFactory implements ViewModelBuilder {
    public final SwitchingProvider component;

    public PremiumSubscribeOneMonthCampaignViewModelFactory(SwitchingProvider switchingProvider) {
        this.component = switchingProvider;
    }

    @Override // factory.ViewModelBuilder
    public final ViewModel create(ViewModelArgs viewModelArgs) {
        // Both casts are checked at runtime: a wrong args type or a non-tracker binding throws
        // ClassCastException.
        return new PremiumSubscribeOneMonthCampaignViewModel((PremiumSubscribeOneMonthCampaignInitialValue) viewModelArgs, (AnalyticsTracker) this.component.singletonComponent.analyticsTrackerProvider.get());
    }
}
