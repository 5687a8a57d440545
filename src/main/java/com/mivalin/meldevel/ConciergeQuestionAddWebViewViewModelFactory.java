/*
 * Builds the ViewModel for adding a concierge question in a web view. It feeds that ViewModel the
 * shared JSON instance, the remote config repository and the caller's start value, all read
 * through the SwitchingProvider's ContextResources.
 */
package com.mivalin.meldevel;

import androidx.lifecycle.ViewModel;

import com.mivalin.meldevel.feature.concierge.ConciergeQuestionAddWebViewInitialValue;
import com.mivalin.meldevel.feature.concierge.ConciergeQuestionAddViewModel;
import com.mivalin.meldevel.infra.network.remoteconfig.RemoteConfigRepository;

import factory.ViewModelArgs;
import factory.ViewModelBuilder;
import kotlinx.serialization.json.Json;

public final class ConciergeQuestionAddWebViewViewModelFactory implements ViewModelBuilder {
    public final SwitchingProvider component;

    public ConciergeQuestionAddWebViewViewModelFactory(SwitchingProvider switchingProvider) {
        this.component = switchingProvider;
    }

    @Override // factory.ViewModelBuilder
    public final ViewModel create(ViewModelArgs viewModelArgs) {
        // Any ViewModelArgs other than this start value type fails here with ClassCastException.
        ConciergeQuestionAddWebViewInitialValue conciergeQuestionAddWebViewInitialValue = (ConciergeQuestionAddWebViewInitialValue) viewModelArgs;
        ContextResources contextResources = this.component.singletonComponent;
        // In this constructor the start value comes last, after the two shared dependencies,
        // unlike the coach-mark factory where it comes first.
        return new ConciergeQuestionAddViewModel(contextResources.jsonProvider.get(), contextResources.remoteConfigRepositoryProvider.get(), conciergeQuestionAddWebViewInitialValue);
    }
}
