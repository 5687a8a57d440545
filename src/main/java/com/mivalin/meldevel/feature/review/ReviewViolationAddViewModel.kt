package com.mivalin.meldevel.feature.review

import androidx.lifecycle.ViewModel
import com.mivalin.meldevel.util.extension.NonNullLiveData

/**
 * The review violation report screen's view model (built by ReviewViolationAddViewModelFactory
 * from the launch value): its state is the URL the deep link resolved and the toolbar title,
 * empty until the page names one.
 */
class ReviewViolationAddViewModel(
    val initialValue: ReviewViolationAddInitialValue,
) : ViewModel() {
    val stateView: NonNullLiveData<ReviewViolationAddViewState> = NonNullLiveData(
        ReviewViolationAddViewState(initialValue.url, ""),
    )
}
