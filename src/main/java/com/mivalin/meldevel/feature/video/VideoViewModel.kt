/*
 * Holds watch state for a list of videos and reports progress. Once a start date is set,
 * trackWatchProgress turns a watched time into an OnWatchedParameter on watchedSubject and an
 * analytics event. The lifecycle callbacks run only if the model is registered as a lifecycle
 * observer; they push to private pause, resume and stop subjects and keep isResumed up to date.
 * onCleared announces the clearing before it disposes both subscription sets.
 */
package com.mivalin.meldevel.feature.video

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModel
import com.mivalin.meldevel.domain.old.valueobject.ReferrerType
import com.mivalin.meldevel.infra.network.remoteconfig.RemoteConfigRepository
import com.mivalin.meldevel.infra.repository.UserRepositoryImpl
import com.mivalin.meldevel.util.AnalyticsTracker
import com.mivalin.meldevel.util.AppStateHolder
import user.settings.PlaceholderSettingItem
import user.settings.SettingItem
import user.settings.SponsoredVideo
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import app.model3.NetworkType
import app.model3.VideoMode
import app.repository.ResponseFetcher
import app.repository.VideoRepository
import java.util.Date
import java.util.concurrent.TimeUnit

class VideoViewModel(
    val networkStateProvider: AppStateHolder,
    private val tracker: AnalyticsTracker,
    val remoteConfig: RemoteConfigRepository,
    videoRepository: VideoRepository,
    userRepository: ResponseFetcher,
) : ViewModel(), LifecycleObserver {
    /**
     * Stays null until it is set from outside, and while it is null trackWatchProgress reports
     * nothing.
     */
    var watchStartDate = null as Date?
    var progressTickCount = 0
    var networkType = NetworkType.UNKNOWN
    var videoList = listOf<SettingItem>()
    var currentIndex = 0

    private val resumeSubject = PublishSubject.create<Any>()
    private val pauseSubject = PublishSubject.create<Any>()
    private val stopSubject = PublishSubject.create<Any>()
    /**
     * Re-emits each stop 100 ms later, but only to subscribers, since the delay does nothing until
     * something subscribes.
     */
    private val delayedStopSignal = stopSubject.delay(100L, TimeUnit.MILLISECONDS)
    internal val clearedSubject = PublishSubject.create<Any>()

    val watchedSubject = PublishSubject.create<OnWatchedParameter>()
    /**
     * Replays its latest value to each new subscriber.
     */
    val stateSubject = BehaviorSubject.create<Any>()

    var isResumed = false
    internal val disposables = CompositeDisposable()
    private val subscriptions = CompositeDisposable()
    var pendingCount = 0

    init {
        // The cast requires UserRepositoryImpl and throws ClassCastException for any other type.
        // The user stream stays subscribed, with its results ignored, until onCleared.
        val userRx = userRepository as UserRepositoryImpl
        subscriptions.add(userRx.user().subscribe { })
    }

    fun trackWatchProgress(
        watchedTimeMillis: Long,
        videoDurationMillis: Long
    ) {
        // Counted before the checks, so calls that report nothing still raise the count.
        progressTickCount += 1
        // Under one second nothing is reported. For example, 999 ms returns here and 1000 ms goes
        // on.
        if (watchedTimeMillis < 1000) return

        // The watch counts as completed once the watched time reaches the duration, for example
        // 30000 of 30000 ms. Both reports index videoList directly, so currentIndex must be valid
        // here.
        watchStartDate?.let { date ->
            watchedSubject.onNext(
                OnWatchedParameter(
                    videoList[currentIndex],
                    date,
                    watchedTimeMillis,
                    watchedTimeMillis >= videoDurationMillis,
                )
            )
            // Sponsorship is read from currentVideo, which is the same item while the index is
            // valid.
            val isSponsored = currentVideo is SponsoredVideo
            // Play type and referrer are fixed as Preview and QuestionShow, whatever the item.
            tracker.trackVideoWatch(
                videoId = videoList[currentIndex].id.value,
                durationMillis = videoDurationMillis,
                watchedMillis = watchedTimeMillis,
                watchedDatetime = date,
                connectionType = networkType,
                playType = VideoMode.Preview,
                referrer = ReferrerType.QuestionShow,
                videoSection = null,
                isSponsored = isSponsored
            )
        }
    }

    /**
     * Falls back to the placeholder instance when currentIndex is out of range, for example on an
     * empty list.
     */
    val currentVideo
        get() = videoList.getOrNull(currentIndex) ?: PlaceholderSettingItem.INSTANCE

    override fun onCleared() {
        super.onCleared()
        // Emits before disposing, so subscribers still receive the clearing signal.
        clearedSubject.onNext(Unit)
        disposables.dispose()
        subscriptions.dispose()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause() {
        pauseSubject.onNext(Unit)
        isResumed = false
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        resumeSubject.onNext(Unit)
        isResumed = true
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onStop() {
        stopSubject.onNext(Unit)
    }
}
