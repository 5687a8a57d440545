/*
 * Builds the review-add ViewModel from the shared JSON instance, read through the
 * SwitchingProvider's ContextResources, and the caller's start value.
 */
package com.mivalin.meldevel;

import androidx.lifecycle.ViewModel;

import com.mivalin.meldevel.feature.review.ReviewAddInitialValue;
import com.mivalin.meldevel.feature.review.ReviewAddViewModel;

import factory.ViewModelArgs;
import factory.ViewModelBuilder;
import kotlinx.serialization.json.Json;

public final class ReviewAddViewModelFactory implements ViewModelBuilder {
    public final SwitchingProvider component;

    public ReviewAddViewModelFactory(SwitchingProvider switchingProvider) {
        this.component = switchingProvider;
    }

    @Override // factory.ViewModelBuilder
    public final ViewModel create(ViewModelArgs viewModelArgs) {
        // The cast rejects any other ViewModelArgs type with ClassCastException.
        ReviewAddInitialValue reviewAddInitialValue = (ReviewAddInitialValue) viewModelArgs;
        return new ReviewAddViewModel(this.component.singletonComponent.jsonProvider.get(), reviewAddInitialValue);
    }
}
