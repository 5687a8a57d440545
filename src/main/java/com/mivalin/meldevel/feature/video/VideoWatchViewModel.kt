package com.mivalin.meldevel.feature.video

import androidx.lifecycle.ViewModel
import com.mivalin.meldevel.util.AnalyticsTracker
import io.reactivex.disposables.CompositeDisposable

/**
 * The video screen's view model (VideoShowActivity): the player's duration once it is ready, and the
 * screen's subscriptions, which end when the screen is cleared.
 */
class VideoWatchViewModel(
    val tracker: AnalyticsTracker,
) : ViewModel() {
    var watchedMillis = 0L

    val disposables = CompositeDisposable()

    override fun onCleared() {
        super.onCleared()
        disposables.dispose()
    }
}
