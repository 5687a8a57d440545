/*
 * Loads one user's profile, chosen by the route in the saved state, and exposes it as a single
 * StateFlow. Construction launches four independent loads in viewModelScope, each feeding one of
 * four MutableStateFlows. combine merges the latest value of each flow with the isMyself and
 * isPremium flags into UserProfileUiState. Because both flags are used in the initial value passed
 * to stateIn, they are resolved during construction from meRepository.currentUser. The two refresh
 * methods call the block repository for the route's user and replace the block-relation flow with
 * the outcome.
 */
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
import com.mivalin.meldevel.domain.model.question.Question
import app.model2.UserActivity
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

    /**
     * This must be declared before uiState, because the initial value of uiState reads isMyself,
     * which reads route, and Kotlin runs property initializers in order.
     */
    private val route: UserProfileTopRoute = savedStateHandle.toRoute<UserProfileTopRoute>()

    // The shown user, their activity counts, their recently answered questions and the block relation, as
    // their handlers loadUser, loadUserDetails, loadUserItems and loadUserStats load them.
    internal val activitiesState = MutableStateFlow(ResultUiState<User?>())
    internal val lotteryBannerState = MutableStateFlow(ResultUiState<UserActivity?>())
    internal val answeredQuestionsState = MutableStateFlow(ResultUiState<List<Question>?>())
    internal val lookedHistoryState = MutableStateFlow(ResultUiState<BlockRelationStatus>())

    /**
     * Although lazy, this is forced during construction by the stateIn initial value, so later
     * changes to the current user's billing status are not seen here.
     */
    private val isPremium: Boolean by lazy {
        meRepository.currentUser.billingStatus.isPremium()
    }

    /** Whether the shown profile is the signed-in user's own. */
    private val isMyself: Boolean by lazy {
        meRepository.currentUser.id == User.Id(route.userId)
    }

    /**
     * Every source is a MutableStateFlow and always has a value, so combine emits as soon as a
     * subscriber arrives. WhileSubscribed() with no timeout stops collecting when the last
     * subscriber leaves. The sources keep their values, so a new subscriber gets the same state
     * again.
     */
    val uiState: StateFlow<UserProfileUiState> = combine(
        activitiesState,
        lotteryBannerState,
        answeredQuestionsState,
        lookedHistoryState,
    ) { activities, lotteryBanner, answeredQuestions, canWatch ->
        UserProfileUiState(
            user = activities,
            userActivity = lotteryBanner,
            answeredQuestions = answeredQuestions,
            blockStatus = canWatch,
            isMyself = isMyself,
            isMyPremium = isPremium
        )
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(), UserProfileUiState(ResultUiState(), ResultUiState(), ResultUiState(), ResultUiState(), isMyself, isPremium))

    init {
        val userId = User.Id(route.userId)

        // The loads are separate launches, so a slow load does not hold back the others.
        // viewModelScope uses a SupervisorJob, so a failure in one does not cancel its siblings,
        // and all of them are cancelled when the ViewModel is cleared.
        viewModelScope.launch {
            loadUser(userId)
        }
        viewModelScope.launch {
            loadUserDetails(userId)
        }
        viewModelScope.launch {
            loadUserItems(userId)
        }
        viewModelScope.launch {
            loadUserStats(userId)
        }
    }

    /**
     * Calls addBlock for the route's user, then publishes oldState with its blocked flag set from
     * the result. An exception from addBlock propagates to the caller and leaves the flow
     * unchanged.
     */
    suspend fun refreshQuestionShowHistory(oldState: BlockRelationStatus) {
        val userId = User.Id(route.userId)

        val result = (blockRepository as BlockRepositoryImpl).addBlock(userId)
        // The lambda ignores the flow's current value. The new state is built only from the
        // oldState the caller passes, and it is always wrapped as a success.
        lookedHistoryState.update {
            ResultUiState(Result.success(oldState.copyWithIsBlocked(result)))
        }
    }

    /**
     * Mirrors refreshQuestionShowHistory, but uses removeBlock, so the blocked flag comes from the
     * removal result.
     */
    suspend fun refreshBlockShowHistory(oldState: BlockRelationStatus) {
        val userId = User.Id(route.userId)
        val result = (blockRepository as BlockRepositoryImpl).removeBlock(userId)
        lookedHistoryState.update {
            ResultUiState(Result.success(oldState.copyWithIsBlocked(result)))
        }
    }
}
