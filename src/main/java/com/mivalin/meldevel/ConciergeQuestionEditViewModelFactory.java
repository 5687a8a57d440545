/*
 * Creates the concierge question-edit ViewModel from its start value alone. It therefore holds no
 * provider, and SwitchingProvider builds it with no arguments.
 */
package com.mivalin.meldevel;

import androidx.lifecycle.ViewModel;

import com.mivalin.meldevel.feature.concierge.ConciergeQuestionEditInitialValue;
import com.mivalin.meldevel.feature.concierge.ConciergeQuestionEditViewModel;

import factory.ViewModelArgs;
import factory.ViewModelBuilder;

public final class ConciergeQuestionEditViewModelFactory implements ViewModelBuilder {
    @Override // factory.ViewModelBuilder
    public final ViewModel create(ViewModelArgs viewModelArgs) {
        return new ConciergeQuestionEditViewModel((ConciergeQuestionEditInitialValue) viewModelArgs);
    }
}
