/*
 * Creates the review-comment violation-report ViewModel from its start value alone. It therefore
 * holds no provider, and SwitchingProvider builds it with no arguments.
 */
package com.mivalin.meldevel;

import androidx.lifecycle.ViewModel;

import com.mivalin.meldevel.feature.review.ReviewCommentViolationAddInitialValue;
import com.mivalin.meldevel.feature.review.ReviewCommentViolationAddViewModel;

import factory.ViewModelArgs;
import factory.ViewModelBuilder;

public final class ReviewCommentViolationAddViewModelFactory implements ViewModelBuilder {
    @Override // factory.ViewModelBuilder
    public final ViewModel create(ViewModelArgs viewModelArgs) {
        return new ReviewCommentViolationAddViewModel((ReviewCommentViolationAddInitialValue) viewModelArgs);
    }
}
