/*
 * Builds the FAQ ViewModel from its start value plus seven shared dependencies: date-time, premium
 * subscription, user, purchase, analytics, resources and point-reward objects. All of them are
 * read from the SwitchingProvider's ContextResources at create time.
 */
package com.mivalin.meldevel;

import androidx.lifecycle.ViewModel;

import com.mivalin.meldevel.feature.faq.FaqInitialValue;
import com.mivalin.meldevel.feature.faq.FaqViewModel;
import com.mivalin.meldevel.infra.repository.DateTimeRepository;
import com.mivalin.meldevel.infra.repository.PremiumSubscribeRepository;
import com.mivalin.meldevel.infra.repository.PurchaseRepository;
import com.mivalin.meldevel.util.AnalyticsTracker;

import factory.ViewModelArgs;
import factory.ViewModelBuilder;
import app.repository.PointRewardRepository;
import app.repository.ResponseFetcher;

public final class FaqViewModelFactory implements ViewModelBuilder {
    public final SwitchingProvider component;

    public FaqViewModelFactory(SwitchingProvider switchingProvider) {
        this.component = switchingProvider;
    }

    @Override // factory.ViewModelBuilder
    public final ViewModel create(ViewModelArgs viewModelArgs) {
        FaqInitialValue faqInitialValue = (FaqInitialValue) viewModelArgs;
        // The component is read once per call, and every dependency below comes from it.
        ContextResources contextResources = this.component.singletonComponent;
        // Each provider result is cast to the parameter type the constructor expects. The user
        // repository is handed over as a ResponseFetcher, so a binding of another type fails here
        // with ClassCastException. Resources come from a direct getResourcesInner2 call rather
        // than through a provider.
        return new FaqViewModel(faqInitialValue, (DateTimeRepository) contextResources.dateTimeRepositoryProvider.get(), (PremiumSubscribeRepository) contextResources.premiumSubscribeRepositoryProvider.get(), (ResponseFetcher) contextResources.userRepositoryProvider.get(), (PurchaseRepository) contextResources.purchaseRepositoryProvider.get(), (AnalyticsTracker) contextResources.analyticsTrackerProvider.get(), contextResources.getResourcesInner2(), (PointRewardRepository) contextResources.pointRewardRepositoryProvider.get());
    }
}
