/*
 * Creates the review category-list ViewModel from its start value alone. It holds no provider, and
 * SwitchingProvider builds it with no arguments.
 */
package com.mivalin.meldevel;

import androidx.lifecycle.ViewModel;

import com.mivalin.meldevel.feature.review.ReviewListCategoryInitialValue;
import com.mivalin.meldevel.feature.review.ReviewListCategoryViewModel;

import factory.ViewModelArgs;
import factory.ViewModelBuilder;

public final class ReviewListCategoryViewModelFactory implements ViewModelBuilder {
    @Override // factory.ViewModelBuilder
    public final ViewModel create(ViewModelArgs viewModelArgs) {
        return new ReviewListCategoryViewModel((ReviewListCategoryInitialValue) viewModelArgs);
    }
}
