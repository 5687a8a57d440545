/*
 * Creates the concierge landing-page ViewModel from its start value alone. It therefore holds no
 * provider, and SwitchingProvider builds it with no arguments.
 */
package com.mivalin.meldevel;

import androidx.lifecycle.ViewModel;

import com.mivalin.meldevel.feature.concierge.ConciergeLandingPageInitialValue;
import com.mivalin.meldevel.feature.concierge.ConciergeLandingPageViewModel;

import factory.ViewModelArgs;
import factory.ViewModelBuilder;

public final class ConciergeLandingPageViewModelFactory implements ViewModelBuilder {
    @Override // factory.ViewModelBuilder
    public final ViewModel create(ViewModelArgs viewModelArgs) {
        return new ConciergeLandingPageViewModel((ConciergeLandingPageInitialValue) viewModelArgs);
    }
}
