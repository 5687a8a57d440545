/*
 * Backs a video preview screen as a ViewModel that also observes the host lifecycle. Lifecycle
 * callbacks are rebroadcast as Rx streams and toggle a resumed flag that gates moving to the next
 * video. Calls are expected in order: startPlayback records the start date and network type, then
 * reportProgress emits a watched event and an analytics record for the current video. The autoplay
 * flag is recomputed from the stored user setting each time the user store emits.
 */
package com.mivalin.meldevel.presenter

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModel
import app.main.core.repository.UserRepository
import app.main.core.repository.VideoRepository
import app.main.core.model.AutoplaySetting
import app.main.core.model.NetworkType
import app.main.core.model.PlayerSettings
import app.main.core.model.VideoContentType
import app.main.core.model.WatchScreen
import app.main.core.util.AnalyticsTracker
import app.main.core.util.NetworkStateProvider
import app.main.core.util.RemoteConfigUtil
import app.support.network.AdUtils
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import com.mivalin.meldevel.entity.SponsoredVideo
import com.mivalin.meldevel.entity.Video
import java.util.Date
import java.util.concurrent.TimeUnit
import kotlin.math.roundToInt

class VideoPresenter(
        private val networkStateProvider: NetworkStateProvider,
        private val tracker: AnalyticsTracker,
        private val remoteConfigUtil: RemoteConfigUtil,
        videoRepository: VideoRepository,
        userRepository: UserRepository
) : ViewModel(), LifecycleObserver {
    private var watchStartDate: Date? = null
    /**
     * Counts reportProgress calls since the last non-looping startPlayback; isForwardAllowed
     * compares it with the interval.
     */
    private var watchCount: Int = 0
    private var currentIndex = 0
    private var forwardCount = 0
    private var videos: List<Video> = emptyList()
    private var isResumed: Boolean = false
    private val resumeSubject = PublishSubject.create<Unit>()
    val resumeEvents: Observable<Unit>
        get() = resumeSubject
    private val pauseSubject = PublishSubject.create<Unit>()
    val pauseEvents: Observable<Unit>
        get() = pauseSubject
    private val stopSubject = PublishSubject.create<Unit>()
    val stopEvents: Observable<Unit>
        get() = stopSubject
    /**
     * Replays each stop emission 100 ms later on RxJava's default computation scheduler, not on
     * the caller's thread.
     */
    val delayedStopEvents: Observable<Unit> = stopSubject.delay(100, TimeUnit.MILLISECONDS)
    val clearedEvents: Observable<Unit>
        get() = clearedSubject

    private val clearedSubject: PublishSubject<Unit> = PublishSubject.create()
    private val watchedSubject = PublishSubject.create<OnWatchedParameter>()
    val watchedEvents: Observable<OnWatchedParameter>
        get() = watchedSubject

    private val autoplaySubject = BehaviorSubject.create<Boolean>()
    val autoplayEvents: Observable<Boolean>
        get() = autoplaySubject
    /**
     * Reads the video at currentIndex, falling back to Video.INVALID when the index is past the
     * list's end. Assigning replaces the list with just that video and clears the subscriptions
     * held in disposable.
     */
    var currentVideo: Video
        get() = videos.getOrNull(currentIndex) ?: Video.INVALID
        set(value) {
            videos = listOf(value)
            disposable.clear()
        }
    val currentHlsUrl: String
        get() = currentVideo.hlsUrl
    /**
     * For example, with an interval of 3, this is true after two reported plays but not after
     * three, and never while paused.
     */
    val isForwardAllowed: Boolean
        get() = remoteConfigUtil.interval > watchCount && isResumed

    private val disposable = CompositeDisposable()
    private var currentNetworkType: NetworkType = NetworkType.UNKNOWN

    private val compositeDisposable = CompositeDisposable()

    init {
        compositeDisposable.add(userRepository.userStore.observeUser().subscribe {
            // Throws if the store emits null data. The Wi-Fi check runs only when the user emits,
            // not on later network changes.
            val user = it.data!!
            val autoplaySetting = user.autoplaySetting
            val isWifi = AdUtils.getNetworkType(networkStateProvider.context) == NetworkType.WIFI
            // Autoplay is on when enabled, or when limited to Wi-Fi and the device is on Wi-Fi
            autoplaySubject.onNext(autoplaySetting != AutoplaySetting.OFF && (autoplaySetting == AutoplaySetting.OFF_EXCEPT_WIFI && isWifi || autoplaySetting == AutoplaySetting.ON))
        })
    }

    /**
     * With an interval of 3 while resumed, the first two calls advance the index and run
     * onForward, wrapping to 0 after the last video. The third call only resets the counter. The
     * videos list must be non-empty, since the index wraps by its size.
     */
    fun forward(onForward: () -> Unit) {
        forwardCount++
        if (remoteConfigUtil.interval > forwardCount && isResumed) {
            currentIndex = (currentIndex + 1) % videos.size
            onForward()
        } else {
            forwardCount = 0
        }
    }

    fun startPlayback(startedPosition: Long, networkType: NetworkType, onLoop: Boolean) {
        watchStartDate = Date()
        currentNetworkType = networkType

        // Looping replays keep the accumulated watch count.
        if (!onLoop) {
            watchCount = 0
        }
    }

    fun reportProgress(finishedPosition: Long, videoDuration: Long, referrer: PlayerSettings, videoContentType: VideoContentType) {
        // Counted before the length check, so very short plays still count.
        watchCount++

        if (1000L > finishedPosition) {
            return
        }

        // Nothing is emitted or tracked unless startPlayback has set a start date.
        watchStartDate?.let {
            watchedSubject.onNext(OnWatchedParameter(videos[currentIndex], it, finishedPosition, finishedPosition >= videoDuration, referrer))
            // The percentage is rounded: for example, 45000 of 60000 gives 75. A zero or negative
            // duration reports 0 instead of dividing by it. A position at or past the duration
            // marks the watch as completed.
            tracker.trackWatch(
                    videos[currentIndex].id,
                    finishedPosition.toInt(),
                    it,
                    currentNetworkType,
                    WatchScreen.Preview,
                    referrer.trackingValue,
                    if (0L >= videoDuration) 0 else (finishedPosition.toFloat() / videoDuration * 100f).roundToInt(),
                    videoContentType,
                    currentVideo is SponsoredVideo
            )
        }
    }

    override fun onCleared() {
        super.onCleared()

        // Announced before the disposables are released, so observers can react first.
        clearedSubject.onNext(Unit)

        disposable.dispose()
        compositeDisposable.clear()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause() {
        // Emitted before isResumed turns false, so synchronous subscribers still see the resumed
        // state.
        pauseSubject.onNext(Unit)
        isResumed = false
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        // Emitted before isResumed turns true, so synchronous subscribers still see forwarding as
        // disallowed.
        resumeSubject.onNext(Unit)
        isResumed = true
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onStop() {
        stopSubject.onNext(Unit)
    }

    data class OnWatchedParameter(
            val video: Video,
            val startedVideoWatchDate: Date,
            val videoWatchedTime: Long,
            val isCompleted: Boolean,
            val referrer: PlayerSettings
    )
}
