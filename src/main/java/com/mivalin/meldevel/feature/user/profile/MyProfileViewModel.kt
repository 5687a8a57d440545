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
import app.model2.UserActivity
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

    private val userState = MutableStateFlow(ResultUiState<User?>())
    private val activitiesState = MutableStateFlow(ResultUiState<UserActivity?>())
    private val answeredQuestionsState = MutableStateFlow(ResultUiState<UserActivity?>())
    private val lookedHistoryState = MutableStateFlow(ResultUiState<BlockRelationStatus>())

    /**
     * Whether the profile shown is the signed-in user's own.
     */
    private val isMyself: Boolean = meRepository.currentUser.id == User.Id(route.userId)

    /**
     * Each source is a MutableStateFlow with an empty initial state, so combine emits as soon as
     * it is collected. WhileSubscribed stops collecting when nothing observes uiState.
     */
    val uiState: StateFlow<UserProfileUiState> = combine(
        userState,
        activitiesState,
        answeredQuestionsState,
        lookedHistoryState,
    ) { user, activities, answeredQuestions, blockStatus ->
        UserProfileUiState(
            user = user,
            userActivity = activities,
            answeredQuestions = answeredQuestions,
            blockStatus = blockStatus,
            isMyself = isMyself
        )
    }.stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(),
        UserProfileUiState(ResultUiState(), ResultUiState(), ResultUiState(), ResultUiState(), isMyself)
    )

    /**
     * Separate launches let each section fill in as its own request returns. They finish in
     * no fixed order, and one slow call never delays the others.
     */
    init {
        val userId = User.Id(route.userId)

        viewModelScope.launch {
            userState.value = ResultUiState(runCatching { repository.showUser(userId) })
        }
        viewModelScope.launch {
            activitiesState.value = ResultUiState(runCatching { repository.getUserActivity(userId) })
        }
        viewModelScope.launch {
            lookedHistoryState.value = ResultUiState(runCatching { blockRepository.getBlockedUserInfo(userId) })
        }
    }

    /**
     * Stores the addBlock result into the previous state, always wrapped as a success. Any earlier
     * failure in this section is replaced.
     */
    suspend fun refreshQuestionShowHistory(oldState: BlockRelationStatus) {
        val userId = User.Id(route.userId)

        val result = blockRepository.addBlock(userId)
        lookedHistoryState.update {
            ResultUiState(Result.success(oldState.copy(isBlocked = result)))
        }
    }

    /**
     * Mirrors refreshQuestionShowHistory but with removeBlock, and likewise always stores a
     * success.
     */
    suspend fun refreshBlockShowHistory(oldState: BlockRelationStatus) {
        val userId = User.Id(route.userId)
        val result = blockRepository.removeBlock(userId)
        lookedHistoryState.update {
            ResultUiState(Result.success(oldState.copy(isBlocked = result)))
        }
    }
}
