/*
 * Turns the concierge coach-mark start value into its ViewModel, adding the concierge repository
 * taken from the shared ContextResources of the SwitchingProvider.
 */
package com.mivalin.meldevel;

import androidx.lifecycle.ViewModel;

import com.mivalin.meldevel.feature.concierge.ConciergeCoachMarkInitialValue;
import com.mivalin.meldevel.feature.concierge.ConciergeCoachMarkViewModel;
import com.mivalin.meldevel.infra.repository.ConciergeRepository;

import factory.ViewModelArgs;
import factory.ViewModelBuilder;

public final class ConciergeCoachMarkViewModelFactory implements ViewModelBuilder {
    public final SwitchingProvider component;

    @Override // factory.ViewModelBuilder
    public final ViewModel create(ViewModelArgs viewModelArgs) {
        // The cast requires a ConciergeCoachMarkInitialValue; any other ViewModelArgs throws
        // ClassCastException, while null passes the cast unchanged.
        ConciergeCoachMarkInitialValue conciergeCoachMarkInitialValue = (ConciergeCoachMarkInitialValue) viewModelArgs;
        return new ConciergeCoachMarkViewModel(conciergeCoachMarkInitialValue, this.component.singletonComponent.conciergeRepositoryProvider.get());
    }

    public ConciergeCoachMarkViewModelFactory(SwitchingProvider switchingProvider) {
        this.component = switchingProvider;
    }
}
