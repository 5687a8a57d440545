package com.mivalin.meldevel.feature.video

import androidx.lifecycle.ViewModel
import com.mivalin.meldevel.util.AnalyticsTracker
import io.reactivex.disposables.CompositeDisposable

/**
 * Holds a video screen's subscriptions so that they end when the screen is cleared.
 */
class VideoDisposableViewModel(
    val tracker: AnalyticsTracker,
) : ViewModel() {
    val disposables = CompositeDisposable()

    override fun onCleared() {
        super.onCleared()
        disposables.dispose()
    }
}
