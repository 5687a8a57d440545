/*
 * Builds the review-detail ViewModel from the caller's start value plus the marker, user
 * repository, resources and analytics tracker, all taken from the SwitchingProvider's
 * ContextResources.
 */
package com.mivalin.meldevel;

import androidx.lifecycle.ViewModel;

import com.mivalin.meldevel.feature.review.ReviewDetailInitialValue;
import com.mivalin.meldevel.feature.review.ReviewDetailViewModel;
import com.mivalin.meldevel.util.AnalyticsTracker;

import factory.ViewModelArgs;
import factory.ViewModelBuilder;
import app.repository.Marker;
import app.repository.ResponseFetcher;

public final class ReviewDetailViewModelFactory implements ViewModelBuilder {
    public final SwitchingProvider component;

    @Override // factory.ViewModelBuilder
    public final ViewModel create(ViewModelArgs viewModelArgs) {
        ReviewDetailInitialValue reviewDetailInitialValue = (ReviewDetailInitialValue) viewModelArgs;
        ContextResources contextResources = this.component.singletonComponent;
        // The user repository is cast to ResponseFetcher, and the resources come from a direct
        // getResourcesInner2 call rather than a provider; a wrongly typed binding throws
        // ClassCastException here.
        return new ReviewDetailViewModel(reviewDetailInitialValue, contextResources.markerProvider.get(), (ResponseFetcher) contextResources.userRepositoryProvider.get(), contextResources.getResourcesInner2(), contextResources.analyticsTrackerProvider.get());
    }

    public ReviewDetailViewModelFactory(SwitchingProvider switchingProvider) {
        this.component = switchingProvider;
    }
}
