/*
 * Creates the review violation-report ViewModel from its start value alone. It holds no provider,
 * and SwitchingProvider builds it with no arguments.
 */
package com.mivalin.meldevel;

import androidx.lifecycle.ViewModel;

import com.mivalin.meldevel.feature.review.ReviewViolationAddInitialValue;
import com.mivalin.meldevel.feature.review.ReviewViolationAddViewModel;

import factory.ViewModelArgs;
import factory.ViewModelBuilder;

public final class ReviewViolationAddViewModelFactory implements ViewModelBuilder {
    @Override // factory.ViewModelBuilder
    public final ViewModel create(ViewModelArgs viewModelArgs) {
        return new ReviewViolationAddViewModel((ReviewViolationAddInitialValue) viewModelArgs);
    }
}
