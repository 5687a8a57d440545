/*
 * Supplies the paged video feed for the scrollable screen. The feed type comes from the navigation
 * route in the saved state. init picks a starting video into a state flow: the question feed may
 * first load sponsored videos. pagedVideos stays silent until that video is set, then builds a
 * Pager for the feed type. Its paging data is cached in viewModelScope so collectors share it.
 */
package com.mivalin.meldevel.feature.video.scrollable

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import androidx.paging.Pager
import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow
import user.settings.SettingItem
import androidx.paging.cachedIn
import com.mivalin.meldevel.infra.repository.SponsoredVideoRepository
import com.mivalin.meldevel.infra.repository.UserRepositoryImpl
import com.mivalin.meldevel.infra.repository.setLooked
import com.mivalin.meldevel.infra.repository.paging.VideoArticlePagingSource
import com.mivalin.meldevel.infra.repository.paging.VideoPagingSource
import com.mivalin.meldevel.infra.usecase.video.SendVideoTrackingUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.model3.PickUpType
import navigation.ContentType
import navigation.ScrollableVideoRoute
import app.repository.ResponseFetcher
import app.repository.VideoRepository
import user.settings.ItemId
import user.settings.SponsoredVideo
import logging.AppLogger

@HiltViewModel
class ScrollableVideoViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    val videoRepository: VideoRepository,
    val sponsoredVideoRepository: SponsoredVideoRepository,
    val userRepository: ResponseFetcher,
    val playVideoUseCase: SendVideoTrackingUseCase,
) : ViewModel() {
    /**
     * ContentType.valueOf throws IllegalArgumentException if the route's videoType names no
     * constant.
     */
    private val feedType: ContentType = savedStateHandle
        .toRoute<ScrollableVideoRoute>().videoType
        .let(ContentType::valueOf)

    /**
     * Stays null until init sets it; the feed below waits on it.
     */
    private val selectedVideoState = MutableStateFlow<SponsoredVideo?>(null)

    val pagedVideos = selectedVideoState.filterNotNull()
        .transformLatest {
            val videosState = when (feedType) {
                // The selected video goes to the question source only if its id differs from
                // ItemId.defaultValue; a default id passes null.
                ContentType.QUESTION -> Pager(
                    config = VideoPagingSource.pagingConfig,
                    pagingSourceFactory = {
                        videoRepository.questionPagingSource(it.takeIf { video -> video.id != ItemId.defaultValue.value })
                    },
                ).flow

                // The article feed ignores the selected video.
                ContentType.ARTICLE -> Pager(
                    config = VideoArticlePagingSource.pagingConfig,
                    pagingSourceFactory = {
                        videoRepository.articlePagingSource()
                    },
                ).flow
            }
            // Both sources page SettingItems (the article feed's are NormalVideos).
            @Suppress("UNCHECKED_CAST")
            emitAll(videosState as Flow<PagingData<SettingItem>>)
        }
        .cachedIn(viewModelScope)

    /** The coach mark was shown: it is not shown again. */
    fun onShownCoachMark() {
        // The cast throws ClassCastException if the injected fetcher is not a UserRepositoryImpl.
        viewModelScope.launch { (userRepository as UserRepositoryImpl).setLooked(true) }
    }

    init {
        when (feedType) {
            ContentType.QUESTION -> viewModelScope.launch {
                // Failures are only logged, so a starting video is still chosen below.
                runCatching {
                    // Sponsored videos are loaded only when the watched list is empty, so an
                    // existing list is reused.
                    if (sponsoredVideoRepository.watchedVideosFlow.value.isEmpty()) {
                        sponsoredVideoRepository.loadSponsoredVideos(
                            hours = 24,
                            pickupType = PickUpType.PICK_UP_RECOMMENDATION,
                            videoDisplayPosition = 1,
                        )
                    }
                }.onFailure { AppLogger.errorThrowable(it) }
                // If the list is still empty after loading, the default video is used.
                selectedVideoState.update {
                    sponsoredVideoRepository.watchedVideosFlow.value
                        .firstOrNull()?.sponsoredVideo ?: SponsoredVideo.lazyDefault.value
                }
            }

            // The article feed needs no loading and starts from the default at once.
            ContentType.ARTICLE -> selectedVideoState.update { SponsoredVideo.lazyDefault.value }
        }
    }
}
