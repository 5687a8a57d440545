/*
 * Drives a looping video feed that mixes sponsored and normal videos and stops after a remotely
 * configured number of plays. startLoop stores the normal list and a first sponsored set,
 * sponsoredVideosLiveData feeds sponsoredVideoLiveData, which together with the loop-limit state
 * feeds playlistLiveData, and combinedPlaylistLiveData picks the single video to play from that
 * playlist and the autoplay flag. Each VideoTrigger emission counts a play, removes the played
 * video from the playlist and may start a sponsored fetch. The isSessionStarted and
 * isFetchingSponsored flags are read by the playlist and sponsored mediators and force an empty
 * playlist outside a session or while a fetch runs.
 */
package com.mivalin.meldevel.viewmodel

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map

import app.common.ext.nextAfter
import app.common.ext.toNetworkType
import app.live.event.VideoTrigger
import app.main.core.model.AutoplaySetting
import app.main.core.model.NetworkType
import app.main.core.repository.SponsoredVideoRepository
import app.main.core.repository.UserRepository
import app.main.core.usecase.FetchSponsoredVideoUseCase
import app.main.core.usecase.SponsoredVideoFetchMapper
import app.main.core.util.NetworkStateProvider
import app.main.core.util.RemoteConfigUtil
import app.main.core.util.livedata.SafeMutableLiveData
import app.main.core.util.livedata.ValueLiveData

import com.mivalin.meldevel.entity.NormalVideo
import com.mivalin.meldevel.entity.SponsoredVideo
import com.mivalin.meldevel.entity.SponsoredVideos
import com.mivalin.meldevel.entity.User
import com.mivalin.meldevel.entity.Video

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo

import java.util.Date

import m1.a.a

import org.threeten.bp.Instant
import org.threeten.bp.temporal.ChronoUnit

class LoopVideoViewModel(
    private val remoteConfigUtil: RemoteConfigUtil,
    private val networkStateProvider: NetworkStateProvider,
    private val fetchSponsoredVideoUseCase: FetchSponsoredVideoUseCase,
    private val sponsoredVideoRepository: SponsoredVideoRepository,
    userRepository: UserRepository
) : ViewModel(), LifecycleObserver {
    /**
     * While false, the sponsored mediator yields INVALID and both playlist paths yield an empty
     * list, so nothing plays until startLoop sets it.
     */
    private var isSessionStarted = false
    /**
     * Set when a sponsored fetch starts and cleared in both fetch callbacks and in resetLoop; it
     * blocks a second concurrent fetch and keeps the playlist empty while it is set.
     */
    private var isFetchingSponsored = false
    val videoTrigger = VideoTrigger<Video>()
    /**
     * Holds only the sponsored fetch so resetLoop can cancel it without touching the user and
     * remote-config subscriptions kept in lifecycleDisposables.
     */
    private val requestDisposables = CompositeDisposable()
    private val lifecycleDisposables = CompositeDisposable()
    private var normalVideos: List<NormalVideo> = emptyList()
    /**
     * Updated whenever the trigger fires with a NormalVideo and used as the position from which
     * the next normal videos are picked.
     */
    private var currentNormalVideo: NormalVideo = NormalVideo.INVALID

    val user = MutableLiveData<User>()
    val autoplaySettingLiveData: LiveData<AutoplaySetting> = user.map { it.autoplaySetting }.distinctUntilChanged()
    val isAutoPlayEnabled = autoplaySettingLiveData.map {
        val selectedSetting: AutoplaySetting? = autoplaySettingLiveData.value
        // The network type is read only when the autoplay setting changes, so a network change
        // alone does not re-evaluate this value.
        val networkType: NetworkType = networkStateProvider.context.toNetworkType()
        val isWiFiNetwork: Boolean = networkType == NetworkType.WIFI
        when {
            selectedSetting == AutoplaySetting.OFF -> false
            // OFF_EXCEPT_WIFI enables autoplay only on Wi-Fi; on any other network it falls to the
            // else branch and yields false.
            selectedSetting == AutoplaySetting.OFF_EXCEPT_WIFI && isWiFiNetwork -> true
            selectedSetting == AutoplaySetting.ON -> true
            else -> false
        }
    }
    /**
     * Counts one play per trigger emission; only startLoop through resetLoop sets it back to 0.
     */
    val loopCount = ValueLiveData(0).apply { addSource(videoTrigger) { value++ } }
    val loopPlayLimit = SafeMutableLiveData(0)

    // true once the loop count has reached the play limit
    val isLoopAvailable = ValueLiveData(false).apply {
        // With limit 3, count 2 gives 3 <= 2, false, and the third trigger makes it 3 <= 3, true.
        // The limit starts at 0, so the value is true until remote config supplies a larger limit.
        addSource(loopCount) { value = isLoopLimitReached() }
        addSource(loopPlayLimit) { value = isLoopLimitReached() }
    }
    val sponsoredVideosLiveData = SafeMutableLiveData(SponsoredVideos.invalid)
    val sponsoredVideoLiveData = ValueLiveData(SponsoredVideo.INVALID).apply {
        addSource(sponsoredVideosLiveData) {
            val sponsoredVideos: SponsoredVideos = sponsoredVideosLiveData.value
            val videos: List<SponsoredVideo> = sponsoredVideos.sponsoredVideos

            // Invalid and expired sets start a fetch, but an empty set does not, which is why a
            // failed fetch stores an empty set rather than an invalid one: otherwise every failure
            // would start another fetch.
            value = when {
                isSessionStarted.not() -> SponsoredVideo.INVALID
                sponsoredVideos.isInvalid() -> {
                    fetchSponsoredVideos()
                    SponsoredVideo.INVALID
                }
                sponsoredVideos.isEmpty() -> SponsoredVideo.INVALID
                sponsoredVideos.isExpired() -> {
                    fetchSponsoredVideos()
                    SponsoredVideo.INVALID
                }
                else -> videos.first()
            }
        }
    }
    val playlistLiveData = ValueLiveData<List<Video>>(emptyList()).apply {
        addSource(isLoopAvailable) { value = buildPlaylist() }
        addSource(sponsoredVideoLiveData) { value = buildPlaylist() }
        // Runs on every play: it records the current normal video and removes the played video by
        // id from the playlist; once nothing is left, it starts a sponsored fetch and clears the
        // playlist until the result arrives.
        addSource(videoTrigger) { video ->
            if (video is NormalVideo) {
                currentNormalVideo = video
            }
            val isLoopLimitReached: Boolean = isLoopAvailable.value
            val currentPlaylist: List<Video> = playlistLiveData.value

            val newPlaylist: List<Video> = (currentPlaylist.filter {
                it.id != video.id
            })

            value = when {
                isSessionStarted.not() -> emptyList()
                isLoopLimitReached -> emptyList()
                isFetchingSponsored -> emptyList()
                newPlaylist.isNotEmpty() -> newPlaylist
                else -> {
                    fetchSponsoredVideos()
                    emptyList()
                }
            }
        }
    }

    /**
     * postValue delivers asynchronously on the main thread, so a read of value right after a
     * source changes can still return the previous video.
     */
    val combinedPlaylistLiveData = MediatorLiveData<Video>().apply {
        addSource(playlistLiveData) { postValue(selectCurrentVideo()) }
        addSource(isAutoPlayEnabled) { postValue(selectCurrentVideo()) }
    }

    init {
        // Both subscriptions live until onCleared, and each remote-config fetch copies the new
        // loop limit into loopPlayLimit, which re-evaluates isLoopAvailable.
        userRepository.userStore.observe().subscribe { user.value = it.get() }.addTo(lifecycleDisposables)
        remoteConfigUtil.onFetched.subscribe { loopPlayLimit.value = remoteConfigUtil.loopPlayLimit }.addTo(lifecycleDisposables)
    }

    private fun selectCurrentVideo(): Video {
        val autoplay: Boolean = isAutoPlayEnabled.value ?: false
        val playlist: List<Video> = playlistLiveData.value
        return when {
            playlist.isEmpty() -> Video.INVALID
            // With autoplay the head of the playlist plays; otherwise the next normal video after
            // the current one is chosen from normalVideos.
            autoplay -> playlist.first()
            else -> playlist.let {
                normalVideos.nextAfter(currentNormalVideo)
            } ?: Video.INVALID
        }
    }

    private fun isLoopLimitReached(): Boolean = loopPlayLimit.value <= loopCount.value

    private fun buildPlaylist(): List<Video> {
        val isLoopLimitReached: Boolean = isLoopAvailable.value

        var sponsoredVideo: Video = sponsoredVideoLiveData.value
        val currentPlaylist: List<Video> = playlistLiveData.value

        return when {
            isSessionStarted.not() -> emptyList()
            isLoopLimitReached -> emptyList()
            isFetchingSponsored -> emptyList()
            // A non-empty playlist is kept as is, so a new sponsored video only changes the
            // playlist after the trigger path has emptied it.
            currentPlaylist.isNotEmpty() -> currentPlaylist
            isFetchingSponsored -> emptyList()
            normalVideos.isEmpty() && sponsoredVideo == SponsoredVideo.INVALID -> emptyList()
            else -> {
                if (sponsoredVideo == SponsoredVideo.INVALID) {
                    sponsoredVideo = normalVideos.nextAfter(currentNormalVideo) ?: Video.INVALID
                }

                val firstVideo: Video = when {
                    sponsoredVideo == Video.INVALID -> Video.INVALID
                    sponsoredVideo is SponsoredVideo -> normalVideos.nextAfter(currentNormalVideo) ?: Video.INVALID
                    sponsoredVideo is NormalVideo -> normalVideos.nextAfter(sponsoredVideo) ?: Video.INVALID
                    else -> Video.INVALID
                }

                val secondVideo: Video =
                    if (firstVideo == Video.INVALID) {
                        Video.INVALID
                    } else {
                        normalVideos.nextAfter(firstVideo) ?: Video.INVALID
                    }

                listOf(sponsoredVideo, firstVideo, secondVideo).filterNot {
                    it == Video.INVALID || it == NormalVideo.INVALID || it == SponsoredVideo.INVALID
                }
            }
        }
    }

    /**
     * Marks the session inactive first, so that setting sponsoredVideosLiveData to invalid here
     * yields INVALID without starting a fetch; clearing requestDisposables cancels a running
     * fetch, so its callbacks never run.
     */
    fun resetLoop() {
        isSessionStarted = false
        requestDisposables.clear()
        isFetchingSponsored = false
        loopCount.value = 0
        normalVideos = emptyList()
        sponsoredVideosLiveData.value = SponsoredVideos.invalid
    }

    /**
     * Fetch results reach the playlist only through sponsoredVideosLiveData and the sponsored
     * mediator, and a failure stores an empty set so the loop falls back to normal videos.
     */
    fun fetchSponsoredVideos() {
        if (isFetchingSponsored) {
            return
        }
        isFetchingSponsored = true

        fetchSponsoredVideoUseCase.sponsoredVideoRepository.fetch(24)
            .flatMap(SponsoredVideoFetchMapper(fetchSponsoredVideoUseCase))
            .subscribe({
                isFetchingSponsored = false
                sponsoredVideosLiveData.value = it
            }, {
                isFetchingSponsored = false
                sponsoredVideosLiveData.value = SponsoredVideos.empty
            })
            .addTo(requestDisposables)
    }

    /**
     * Called to begin a session: the sponsored set is assigned only after isSessionStarted is
     * true, so an invalid set here makes the mediator fetch right away.
     */
    fun startLoop(normalVideoList: List<NormalVideo>, firstSponsoredVideos: SponsoredVideos) {
        resetLoop()
        isSessionStarted = true
        currentNormalVideo = NormalVideo.INVALID
        normalVideos = normalVideoList
        sponsoredVideosLiveData.value = firstSponsoredVideos
    }

    override fun onCleared() {
        super.onCleared()
        requestDisposables.clear()
        lifecycleDisposables.clear()
    }

    /**
     * Writes a watch time through the video cache; errors only go to the error callback, and the
     * subscription is cleared with the other lifecycle ones in onCleared.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause() {
        val lastWatchTime = Date(Instant.N(Date().time).w(24, ChronoUnit.HOURS).T())
        sponsoredVideoRepository.videoCache
            .saveLastWatchTime(lastWatchTime)
            .subscribe({}, { a.d.c(it) }).addTo(lifecycleDisposables)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        // Restarts only an active session, resetting the play count and forcing a fresh sponsored
        // fetch; the normalVideos argument is read before resetLoop empties the field, so the same
        // list is reused.
        if (isSessionStarted) {
            startLoop(
                normalVideoList = normalVideos,
                firstSponsoredVideos = SponsoredVideos.invalid
            )
        }
    }

    class ViewModelFactory(
        private val remoteConfigUtil: RemoteConfigUtil,
        private val networkStateProvider: NetworkStateProvider,
        private val fetchSponsoredVideoUseCase: FetchSponsoredVideoUseCase,
        private val sponsoredVideoRepository: SponsoredVideoRepository,
        private val userRepository: UserRepository
    ) : ViewModelProvider.Factory {
        /**
         * Ignores modelClass and always builds a LoopVideoViewModel, so the cast only succeeds
         * when that class is requested.
         */
        override fun <T : ViewModel?> create(modelClass: Class<T>): T {
            @Suppress("UNCHECKED_CAST")
            return LoopVideoViewModel(
                remoteConfigUtil,
                networkStateProvider,
                fetchSponsoredVideoUseCase,
                sponsoredVideoRepository,
                userRepository
            ) as T
        }
    }
}
