package com.mivalin.meldevel.feature.user.profile

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import app.block.BlockRelationStatus
import app.compose.screens.UserProfileTopRoute
import app.repository.BlockRepository
import app.repository.QuestionRepository
import app.repository.ResponseFetcher
import app.repository.UserDataSource
import torrenix.ResultUiState
import com.mivalin.meldevel.domain.model.user.User
import com.mivalin.meldevel.infra.network.remoteconfig.LinkImageData
import com.mivalin.meldevel.infra.repository.BlockRepositoryImpl
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class MyProfileViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    meRepository: ResponseFetcher,
    val repository: UserDataSource,
    val questionRepository: QuestionRepository,
    val blockRepository: BlockRepository
) : ViewModel() {

    private val route: UserProfileTopRoute = savedStateHandle.toRoute<UserProfileTopRoute>()

    private val activitiesState = MutableStateFlow(ResultUiState<UserActivities>())
    private val lotteryBannerState = MutableStateFlow(ResultUiState<LinkImageData>())
    private val auRewardState = MutableStateFlow(ResultUiState<ActivityResultItem>())
    private val lookedHistoryState = MutableStateFlow(ResultUiState<BlockRelationStatus>())

    /**
     * Evaluated during construction, because the stateIn initial value below reads it. A later
     * billing change is not picked up.
     */
    private val isPremium: Boolean by lazy {
        meRepository.getMe().billingStatus.isPremium()
    }

    /**
     * Each source is a MutableStateFlow with an empty initial state, so combine emits as soon as
     * it is collected. WhileSubscribed stops collecting when nothing observes uiState.
     */
    val uiState: StateFlow<UserProfileUiState> = combine(
        activitiesState,
        lotteryBannerState,
        auRewardState,
        lookedHistoryState,
    ) { activities, lotteryBanner, auReward, canWatch ->
        UserProfileUiState(
            activities = activities,
            lotteryFirstBanner = lotteryBanner,
            auRewardState = auReward,
            historyBlockState = canWatch,
            isMyPremium = isPremium
        )
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(), UserProfileUiState(isMyPremium = isPremium))

    /**
     * Four separate launches let each section fill in as its own request returns. They finish in
     * no fixed order, and one slow call never delays the others.
     */
    init {
        val userId = User.Id(route.userId)

        viewModelScope.launch {
            activitiesState.value = ResultUiState(questionRepository.getActivities(userId))
        }
        viewModelScope.launch {
            lotteryBannerState.value = ResultUiState(repository.getLotteryBanner(userId))
        }
        viewModelScope.launch {
            auRewardState.value = ResultUiState(repository.getAuRewardEntryState(userId))
        }
        viewModelScope.launch {
            lookedHistoryState.value = ResultUiState(blockRepository.getBlockRelationStatus(userId))
        }
    }

    /**
     * Stores the addBlock result into the previous state, always wrapped as a success. Any earlier
     * failure in this section is replaced.
     */
    suspend fun refreshQuestionShowHistory(oldState: BlockRelationStatus) {
        val userId = User.Id(route.userId)

        val result = (blockRepository as BlockRepositoryImpl).addBlock(userId)
        lookedHistoryState.update {
            ResultUiState(Result.success(oldState.copyWithIsBlocked(result)))
        }
    }

    /**
     * Mirrors refreshQuestionShowHistory but with removeBlock, and likewise always stores a
     * success.
     */
    suspend fun refreshBlockShowHistory(oldState: BlockRelationStatus) {
        val userId = User.Id(route.userId)
        val result = (blockRepository as BlockRepositoryImpl).removeBlock(userId)
        lookedHistoryState.update {
            ResultUiState(Result.success(oldState.copyWithIsBlocked(result)))
        }
    }
}
