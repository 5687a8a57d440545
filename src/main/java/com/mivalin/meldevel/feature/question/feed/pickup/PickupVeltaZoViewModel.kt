/*
 * Drives the pickup feed screen by fetching the pickup contents and recommended videos, then
 * loading sponsored videos and in-feed ads. Fetch results land in two mutable flows,
 * pickupContentsResult and videos. init combines these with the auto-play setting, network type,
 * scroll state, selected tab and remote config into a single pickupState. init starts one
 * loadPickupContents and then loadDorraTia, and later reloads call loadPickupContents directly or
 * go through the held-reload flag that applyPendingNewData reads. pagingQuestions starts a fresh
 * question pager each time the user flow emits.
 */
package com.mivalin.meldevel.feature.question.feed.pickup

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import com.mivalin.meldevel.domain.model.user.User
import user.settings.SettingItem as Video
import com.mivalin.meldevel.infra.network.remoteconfig.RemoteConfigRepository
import com.mivalin.meldevel.infra.repository.HomeTabRepository
import com.mivalin.meldevel.infra.repository.InFeedAdRepository
import com.mivalin.meldevel.infra.repository.SponsoredVideoRepository
import com.mivalin.meldevel.infra.usecase.video.SendVideoTrackingUseCase
import com.mivalin.meldevel.util.AnalyticsDestination
import com.mivalin.meldevel.util.AnalyticsTracker
import com.mivalin.meldevel.util.AppStateHolder
import app.items.Pickup
import app.model3.NetworkType
import app.model3.PickUpType
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.mivalin.meldevel.domain.model.question.VeltaZoItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.getAndUpdate
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import logging.AppLogger
import user.settings.AutoPlayPolicy
import repository.PickupRepository
import app.repository.QuestionRepository
import app.repository.SakuraRepository
import app.repository.ResponseFetcher as UserRepository
import app.repository.VideoRepository

internal class PickupVeltaZoViewModel(
    private val tracker: AnalyticsTracker,
    private val remoteConfig: RemoteConfigRepository,
    networkStateProvider: AppStateHolder,
    private val pickupRepository: PickupRepository,
    private val questionRepository: QuestionRepository,
    userRepository: UserRepository,
    private val inFeedAdRepository: InFeedAdRepository,
    private val videoRepository: VideoRepository,
    private val sponsoredVideoRepository: SponsoredVideoRepository,
    homeTabRepository: HomeTabRepository,
    private val sakuraRepository: SakuraRepository,
    private val sendVideoTrackingUseCase: SendVideoTrackingUseCase,
) : ViewModel() {
    /**
     * Seeded with currentUser, so a value exists before the repository's flow first emits.
     */
    val user: StateFlow<User> = userRepository.userState
        .stateIn(viewModelScope, SharingStarted.Lazily, userRepository.currentUser)

    /**
     * Replaced only after a successful video fetch, so it stays empty until one succeeds.
     */
    private val videos = MutableStateFlow<List<Video>>(emptyList())

    // null until the first fetch of the pickup contents has finished.
    private val pickupContentsResult = MutableStateFlow<Result<Pickup>?>(null)

    /**
     * transformLatest drops the previous pager when user emits again, and cachedIn keeps the
     * loaded pages for collectors within viewModelScope.
     */
    val pagingQuestions = user
        .transformLatest { _ ->
            emitAll(questionRepository.getPickupQuestions())
        }
        .cachedIn(viewModelScope)

    /**
     * True while a reload of the contents waits for the list to be shown at its top (held while the
     * screen is scrolled, paused or not selected); cleared on pause.
     */
    val pendingFlag = MutableStateFlow(false)

    fun clearPendingFlag() = pendingFlag.update { false }

    fun holdPendingNewData() = pendingFlag.update { true }

    /** Reloads the contents if a reload was held; nothing otherwise. */
    suspend fun applyPendingNewData() {
        // getAndUpdate reads and clears the flag in one atomic step, so callers racing here start
        // at most one reload.
        if (pendingFlag.getAndUpdate { false }) {
            loadPickupContents()
        }
    }

    /**
     * While true, canAutoPlay is false, so the sponsored video state is a Pause.
     */
    internal val isScrolled = MutableStateFlow(false)

    /**
     * Assigned once in init, after the flows it combines are built.
     */
    val pickupState: StateFlow<PickupFeedState>

    /**
     * loadDorraTia asks this same repository to refresh its type-one ads.
     */
    val dorraTia = inFeedAdRepository.typeOneAdsView

    init {
        // Keeps the first state's video, or null when the list is empty.
        val sponsoredVideo = sponsoredVideoRepository.sponsoredVideos
            // Only the pickup recommendation's sponsored videos are loaded into the repository here.
            .map { impStates -> impStates.firstOrNull()?.sponsoredVideo }
            .stateIn(viewModelScope, SharingStarted.Lazily, null)

        val autoPlaySetting = user
            .map { it.configuration.autoPlaySetting }
            .stateIn(viewModelScope, SharingStarted.Lazily, userRepository.currentUser.configuration.autoPlaySetting)

        val networkType = networkStateProvider.statusFlow
            .stateIn(viewModelScope, SharingStarted.Lazily, NetworkType.UNKNOWN)

        // Unlike the other flows here, WhileSubscribed stops collecting the selected tab once
        // nothing collects this flow.
        val isPickupTabSelected = homeTabRepository.tabState.selectedTab
            .map { it is com.mivalin.meldevel.domain.entity.TabCategory.Pickup }
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), false)

        // The pickup section of remote config, read below for the loop limit and the new-user sort
        // flag.
        val pickupConfig = remoteConfig.toSharedFlow(viewModelScope, SharingStarted.Lazily) { it.pickup }

        // Whether the sponsored video may start playing by itself.
        val canAutoPlay = combine(autoPlaySetting, networkType, isScrolled) { setting, type, scrolled ->
            AutoPlayPolicy.resolveAutoPlay(setting, type).value && !scrolled
        }.stateIn(viewModelScope, SharingStarted.Lazily, false)

        // Rebuilt whenever the loop limit, auto-play permission, video list or sponsored video
        // changes. For example, scrolling turns canAutoPlay false and a Play becomes a Pause with
        // the same fields.
        val sponsoredVideoState = combine(
            pickupConfig.map { it.videoPlayLoopLimit },
            canAutoPlay,
            videos,
            sponsoredVideo,
        ) { maxRepeatTimes, autoPlay, videoList, video ->
            if (autoPlay) {
                Play(video, videoList, maxRepeatTimes, true)
            } else {
                Pause(video, videoList, maxRepeatTimes, true)
            }
        }.stateIn(viewModelScope, SharingStarted.Lazily, Pause(videos = emptyList()))

        // On only when remote config enables it and the user has at least one child.
        val isDailyMessageEnabled = combine(
            remoteConfig.toSharedFlow(viewModelScope, SharingStarted.Lazily) { it.isDailyMessageEnabled },
            user,
        ) { enabled, currentUser ->
            enabled && currentUser.children.value.isNotEmpty()
        }.stateIn(viewModelScope, SharingStarted.Lazily, false)

        // A null result, meaning the first fetch has not finished, gives Loading. A success
        // becomes Success carrying the other four values, and a failure becomes Error. combine
        // emits only after each source has emitted once.
        pickupState = combine(
            pickupContentsResult,
            sponsoredVideoState,
            isDailyMessageEnabled,
            isPickupTabSelected,
            pickupConfig.map { it.enabledNewUserTopFeedSort },
        ) { result, videoState, dailyMessageEnabled, tabSelected, newUserSort ->
            result?.fold(
                onSuccess = { contents -> Success(contents, videoState, dailyMessageEnabled, tabSelected, newUserSort) },
                onFailure = { Error(it) },
            ) ?: Loading
        }.stateIn(viewModelScope, SharingStarted.Lazily, Loading)

        // The in-feed ads are refreshed only after loadPickupContents returns, whether its fetch
        // succeeded or not.
        viewModelScope.launch {
            loadPickupContents()
            loadDorraTia()
        }
    }

    suspend fun loadPickupContents() {
        val contentsResult = runCatching { pickupRepository.fetchPickupContents() }
        val contentsError = contentsResult.exceptionOrNull()
        if (contentsError != null) {
            logMessage("Failed fetch pickup contents: $contentsError")
            // A failure replaces any earlier success, so pickupState turns to Error and the videos
            // are not fetched.
            pickupContentsResult.update { Result.failure(contentsError) }
            return
        }
        val contents = contentsResult.getOrThrow()
        // The impression event is sent only when there is at least one menu, and it lists every
        // menu's type.
        if (contents.featureMenus.menus.isNotEmpty()) {
            tracker.sendEvent(
                "FeatureMenuImpression",
                mapOf("Types" to contents.featureMenus.menus.map { it.type }),
                setOf(AnalyticsDestination.MIXPANEL, AnalyticsDestination.FIREBASE),
            )
        }
        // The contents are published before the video fetch, so the feed can show while videos
        // still load.
        pickupContentsResult.update { Result.success(contents) }

        // A failed video fetch is only logged, so the contents stay a success and videos keeps its
        // earlier list.
        val videosResult = runCatching { videoRepository.getRecommendVideos(true) }
        val videosError = videosResult.exceptionOrNull()
        if (videosError != null) {
            logMessage("Failed fetch pickup videos: $videosError")
            logError(videosError)
            return
        }
        val pickupVideos = videosResult.getOrThrow()
        // Sponsored videos are requested only when recommendations came back, and a failure here
        // is logged while videos still updates below.
        if (pickupVideos.isNotEmpty()) {
            runCatching {
                sponsoredVideoRepository.loadSponsoredVideos(24, PickUpType.PICK_UP_RECOMMENDATION, 1)
            }.exceptionOrNull()?.let { e ->
                logMessage("Failed fetch sponsored videos: $e")
                logError(e)
            }
        }
        // An empty result clears the list, which sponsoredVideoState then carries.
        videos.update { pickupVideos }
    }

    suspend fun loadDorraTia() {
        // A failed refresh is logged and swallowed, so the caller carries on.
        runCatching { inFeedAdRepository.refreshTypeOneAds() }
            .exceptionOrNull()?.let { e ->
                logMessage("Failed fetch in-feed ads: $e")
                logError(e)
            }
    }

    private fun logMessage(message: String) {
        AppLogger.setTag("PickupVeltaZoViewModel")
        AppLogger.debug(message)
    }

    // Runtime exceptions are not reported.
    private fun logError(e: Throwable) {
        if (e !is RuntimeException) {
            AppLogger.setTag("PickupVeltaZoViewModel")
            AppLogger.errorThrowable(e)
        }
    }
}

/**
 * The pickup questions as paging data. The pickup API answers with all its questions at once, so
 * there is one page and no key; a failed fetch is the page's load error.
 */
private fun QuestionRepository.getPickupQuestions(): Flow<PagingData<VeltaZoItem>> =
    Pager(PagingConfig(pageSize = 20)) {
        // Each load fetches the whole feed and returns it as one page.
        object : PagingSource<Int, VeltaZoItem>() {
            /**
             * With no refresh key, a refresh reloads from the start, which is the only page.
             */
            override fun getRefreshKey(state: PagingState<Int, VeltaZoItem>): Int? = null

            override suspend fun load(params: LoadParams<Int>): LoadResult<Int, VeltaZoItem> =
                runCatching<LoadResult<Int, VeltaZoItem>> {
                    // The second element of getPickupFeed's pair becomes the items, and null keys
                    // on both sides end paging after this page.
                    LoadResult.Page(getPickupFeed().second, prevKey = null, nextKey = null)
                }.getOrElse { LoadResult.Error(it) }
        }
    }.flow
