package com.mivalin.meldevel.feature.user.profile

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.model2.UserActivity
import app.model3.RewardEntry
import app.repository.ResponseFetcher
import app.repository.UserUpdateRepository
import app.resource.UserActionResource
import torrenix.ResultUiState
import com.mivalin.meldevel.domain.event.mamaripoint.MamariPointGotEvent
import com.mivalin.meldevel.domain.model.child.Child
import com.mivalin.meldevel.domain.model.child.Children
import com.mivalin.meldevel.infra.network.remoteconfig.RemoteConfigRepository
import com.mivalin.meldevel.infra.repository.UserRepositoryImpl
import com.mivalin.meldevel.util.CampaignStateChecker
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class UserProfileViewModel(
    remoteConfig: RemoteConfigRepository,
    private val userRepository: ResponseFetcher,
    private val userUpdateRepository: UserUpdateRepository,
    private val campaignStateChecker: CampaignStateChecker,
) : ViewModel() {
    /**
     * Both start from ResultUiState(null) until the first load writes a result.
     */
    private val _answeredQuestions = MutableStateFlow(ResultUiState<UserActivity?>(null))
    private val _userActivity = MutableStateFlow<ResultUiState<RewardEntry?>>(ResultUiState(null))

    /**
     * combine emits only after all five sources have emitted; until then observers see the initial
     * value built from the current user, with no config.
     */
    val uiState: StateFlow<MyProfileUiState> = combine(
        // Re-emits the user whenever the stored user data changes.
        userRepository.userState,
        // The remote config's lottery banner, read again on each config update.
        remoteConfig.sharedEvents
            .map { remoteConfig.myPageLotteryFirstBanner() }
            .onStart { emit(remoteConfig.myPageLotteryFirstBanner()) },
        _answeredQuestions,
        _userActivity,
        // Whether the user has looked at their question show history, as stored on this device.
        (userRepository as UserRepositoryImpl).replaceFileDataStore.catchingFlow.map { (it as UserActionResource).isLookedQuestionShowHistory },
    ) { user, config, answeredQuestions, userActivity, isLooked ->
        MyProfileUiState(
            user = user,
            activities = answeredQuestions,
            lotteryFirstBanner = config,
            isLookedQuestionShowHistory = isLooked,
            auRewardEntryState = userActivity,
        )
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.Lazily,
        initialValue = MyProfileUiState(
            userRepository.currentUser,
            ResultUiState(null),
            null,
            false,
            ResultUiState(null),
        ),
    )

    /**
     * Loading starts as soon as the view model exists, and the job is cancelled with
     * viewModelScope.
     */
    init {
        viewModelScope.launch {
            refresh()
        }
    }

    suspend fun refreshUserProfile() {
        // Set before loadUserActivity, so the campaign state is resolved after the flag changes.
        campaignStateChecker.pointRewardRepository.updateIsClosedPointRewardView(true)
        loadUserActivity()
    }

    suspend fun loadUserActivity(): Result<RewardEntry> {
        // Failures are kept in the state and returned, not thrown to the caller.
        val result = runCatching { campaignStateChecker.resolveCampaignState() }
        _userActivity.update { ResultUiState(result) }
        return result
    }

    suspend fun loadAnsweredQuestions(): Result<UserActivity> {
        val result =
            runCatching {
                // If verification throws, the activity count is not fetched and the failure is
                // stored.
                userRepository.verifyAccount()
                userRepository.fetchActivityCount()
            }
        _answeredQuestions.update { ResultUiState(result) }
        return result
    }

    suspend fun refresh() {
        // Runs in order; a failure in the first load does not stop the second, since each catches
        // its own errors.
        loadAnsweredQuestions()
        loadUserActivity()
    }

    // Returns null when the updated children do not pass the check against the saved ones;
    // otherwise the child-born point event, or Invalid when none was granted.
    suspend fun getEventFromChildren(child: Child): MamariPointGotEvent? {
        // Read before fetchEvents, so the check compares the returned children with those held
        // beforehand.
        val savedUser = userRepository.getCurrentUser()
        val (presentUser, events) = userUpdateRepository.updateChildren(Children(listOf(child)))
        return if (!presentUser.children.hasNewlyBorn(savedUser.children)) null else {
            events.firstOrNull { it is MamariPointGotEvent.ChildBorn }
                ?: MamariPointGotEvent.Invalid
        }
    }
}
