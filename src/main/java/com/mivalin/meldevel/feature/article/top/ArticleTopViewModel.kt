/*
 * Loads the article top contents and merges them with the auto-play conditions into one screen
 * state. Initial contents are fetched again on every user state emission, and additional contents
 * are fetched on request. Both are kept in mutable state flows. uiState combines these with the
 * auto-play flag and the remote loop limit, and it stays null until initial contents exist.
 */
package com.mivalin.meldevel.feature.article.top

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.repository.ResponseFetcher
import app.repository.VideoRepository
import torrenix.ResultUiState
import com.mivalin.meldevel.infra.repository.ArticleRepositoryImpl
import com.mivalin.meldevel.infra.repository.VideoRepositoryImpl
import com.mivalin.meldevel.infra.repository.FeatureArticleRepository
import com.mivalin.meldevel.infra.repository.UserRepositoryImpl
import com.mivalin.meldevel.infra.network.remoteconfig.RemoteConfigRepository
import com.mivalin.meldevel.infra.usecase.article.ArticleTopDailyMessageUseCase
import com.mivalin.meldevel.infra.usecase.video.SendVideoTrackingUseCase
import com.mivalin.meldevel.util.AppStateHolder
import user.settings.AvailableAutoPlayVideo
import user.settings.AutoPlayPolicy
import java.util.concurrent.CancellationException
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import logging.AppLogger

class ArticleTopViewModel(
    val articleUseCase: ArticleTopDailyMessageUseCase,
    val articleRepository: ArticleRepositoryImpl,
    private val featureRepository: FeatureArticleRepository,
    val videoRepository: VideoRepository,
    userRepository: ResponseFetcher,
    networkStateProvider: AppStateHolder,
    private val videoContentsUseCase: SendVideoTrackingUseCase,
    remoteConfig: RemoteConfigRepository,
) : ViewModel() {
    /**
     * The cast fails at construction unless the injected fetcher is a UserRepositoryImpl. Because
     * of onEach, each user emission reloads the initial contents, but only while this flow is
     * being collected through uiState.
     */
    private val autoPlayUserSettingState = (userRepository as UserRepositoryImpl).userState
        .onEach { fetchInitialContents() }
        .map { it.configuration.autoPlaySetting }

    private val networkStateFlow = networkStateProvider.statusFlow

    /**
     * The auto-play loop limit is read from remote config and shared only once it is first
     * collected.
     */
    private val fetchAutoPlayLoopLimitState = remoteConfig.toSharedFlow(
        scope = viewModelScope,
        started = SharingStarted.Lazily
    ) { it.tutorialDiagnosisFlow().reader() }

    /**
     * Auto-play is on screen only while this is true; it is written from outside this class.
     */
    val visibleOnScreen = MutableStateFlow(false)

    /**
     * Auto-play needs both the policy result and the visibility flag. For example, if the setting
     * and network allow play but visibleOnScreen is false, the result is false.
     */
    private val availableAutoPlayOnScreen = combine(
        autoPlayUserSettingState,
        networkStateFlow,
        visibleOnScreen
    ) { autoPlayUserSetting, networkState, isVisibleMoreThanHalfAreaOfFirsVideo ->
        val defaultMode = AutoPlayPolicy.resolveAutoPlay(autoPlayUserSetting, networkState).value
        val availableAutoPlayOnScreen = defaultMode && isVisibleMoreThanHalfAreaOfFirsVideo
        AppLogger.debug(
            """
                Update AvailableAutoPlayOnScreen: [$availableAutoPlayOnScreen] ...
                       autoPlayUserSetting: [$autoPlayUserSetting],
                       networkType: [$networkState]
                       isVisibleMoreThanHalfAreaOfFirsVideo: [$isVisibleMoreThanHalfAreaOfFirsVideo]
            """.trimIndent()
        )
        availableAutoPlayOnScreen
    }.stateIn(
        viewModelScope,
        SharingStarted.Lazily,
        AvailableAutoPlayVideo.defaultValue.value.value
    )

    internal val initialContentsState =
        MutableStateFlow<ResultUiState<ArticleTopInitialContents>>(ResultUiState(null))

    internal val additionalContentsState =
        MutableStateFlow<ResultUiState<ArticleTopAdditionalContents>>(ResultUiState(null))

    /**
     * combine emits only after all four sources have produced a value. A null initial result
     * yields a null state, while a failure is mapped through unchanged.
     */
    val uiState = combine(
        initialContentsState,
        additionalContentsState,
        availableAutoPlayOnScreen,
        fetchAutoPlayLoopLimitState
    ) { initialContents, additionalContents, availableAutoPlay, limitCount ->
        ResultUiState(
            initialContents.result?.map { initialData ->
                ArticleTopUiState(
                    user = userRepository.currentUser,
                    initialContents = initialData,
                    additionalContentsState = additionalContents,
                    availableAutoPlay = availableAutoPlay,
                    autoPlayLoopLimit = limitCount
                )
            }
        )
    }.stateIn(
        viewModelScope,
        SharingStarted.Lazily,
        ResultUiState(null)
    )

    /**
     * The three loads run concurrently inside coroutineScope. If one throws, the others are
     * cancelled and the exception reaches runCatching.
     */
    suspend fun fetchInitialContents() {
        runCatching {
            coroutineScope {
                val dailyMessageContents = async { articleUseCase.loadTopDailyMessages() }
                val newlyArticleContents = async { articleRepository.listNewlyArticleContents() }
                // The article videos, cached for the article video feed the carousel opens.
                val carouselVideos = async { (videoRepository as VideoRepositoryImpl).getArticleVideos(useCache = true) }
                ArticleTopInitialContents(
                    dailyMessageContents = dailyMessageContents.await(),
                    newlyArticleContents = newlyArticleContents.await(),
                    carouselVideos = carouselVideos.await()
                )
            }
        }.onSuccess { initialData ->
            // Clear the additional contents before publishing the new initial contents
            additionalContentsState.update { ResultUiState(null) }
            // Because the additional contents are cleared first, the new initial contents never
            // appear alongside stale additional contents.
            initialContentsState.update { ResultUiState(Result.success(initialData)) }
        }.onFailure {
            // On failure, the additional contents state is left as it was.
            initialContentsState.update { _ -> ResultUiState(Result.failure(it)) }
        }
    }

    /**
     * Loads three top feature articles, three non-top feature articles and three trend articles in
     * parallel. The result is published on its own, separately from the initial contents.
     */
    suspend fun fetchAdditionalContents() {
        runCatching {
            coroutineScope {
                val topFeatureArticles = async {
                    featureRepository.listFeatureArticles(limit = 3, isTopPage = true)
                }
                val featureArticles = async {
                    featureRepository.listFeatureArticles(limit = 3, isTopPage = false)
                }
                val trendArticles = async { articleRepository.fetchTrend(3) }
                ArticleTopAdditionalContents(
                    topFeatureArticles.await(),
                    featureArticles.await(),
                    trendArticles.await()
                )
            }
        }.onSuccess { additionalData ->
            additionalContentsState.update { ResultUiState(Result.success(additionalData)) }
        }.onFailure {
            // On the JVM, the coroutine cancellation exception is this same class. A cancelled
            // fetch is therefore only logged and does not replace the state with a failure.
            if (it !is CancellationException) {
                additionalContentsState.update { _ -> ResultUiState(Result.failure(it)) }
            } else {
                AppLogger.debug("ArticleTopViewModel::fetchAdditionalContents Cancelled $it")
            }
        }
    }
}
