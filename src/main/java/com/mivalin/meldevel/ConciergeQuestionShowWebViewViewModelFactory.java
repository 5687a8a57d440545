/*
 * Builds the ViewModel that shows a concierge question in a web view. It combines the caller's
 * start value with three shared objects taken from the SwitchingProvider's ContextResources: the
 * JSON instance, the analytics tracker and the concierge repository.
 */
package com.mivalin.meldevel;

import androidx.lifecycle.ViewModel;

import com.mivalin.meldevel.feature.concierge.ConciergeQuestionShowWebViewInitialValue;
import com.mivalin.meldevel.feature.concierge.ConciergeQuestionShowWebViewViewModel;
import com.mivalin.meldevel.infra.repository.ConciergeRepository;
import com.mivalin.meldevel.util.AnalyticsTracker;

import factory.ViewModelArgs;
import factory.ViewModelBuilder;
import kotlinx.serialization.json.Json;

public final class ConciergeQuestionShowWebViewViewModelFactory implements ViewModelBuilder {
    public final SwitchingProvider component;

    public ConciergeQuestionShowWebViewViewModelFactory(SwitchingProvider switchingProvider) {
        this.component = switchingProvider;
    }

    @Override // factory.ViewModelBuilder
    public final ViewModel create(ViewModelArgs viewModelArgs) {
        // Passing any other ViewModelArgs type throws ClassCastException before any provider is
        // touched.
        ConciergeQuestionShowWebViewInitialValue conciergeQuestionShowWebViewInitialValue = (ConciergeQuestionShowWebViewInitialValue) viewModelArgs;
        ContextResources contextResources = this.component.singletonComponent;
        // Each provider is asked anew on every create call; the start value goes last in the
        // argument list.
        return new ConciergeQuestionShowWebViewViewModel(contextResources.jsonProvider.get(), contextResources.analyticsTrackerProvider.get(), contextResources.conciergeRepositoryProvider.get(), conciergeQuestionShowWebViewInitialValue);
    }
}
