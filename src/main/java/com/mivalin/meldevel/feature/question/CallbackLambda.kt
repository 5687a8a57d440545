package com.mivalin.meldevel.feature.question

import account.AccountState
import android.app.Activity
import android.content.Context
import androidx.activity.OnBackPressedDispatcher
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.lifecycle.MediatorLiveData
import com.mivalin.meldevel.domain.model.diagnosis.Diagnosis
import com.mivalin.meldevel.domain.model.user.User
import com.mivalin.meldevel.feature.question.posthistory.PostHistoryArgs
import com.mivalin.meldevel.feature.region.RegionSettingActivity
import com.mivalin.meldevel.feature.setting.ActivitySettingAction
import com.mivalin.meldevel.feature.setting.SettingDispatcher
import com.mivalin.meldevel.feature.setting.mutetag.AddState as MuteTagAddPage
import com.mivalin.meldevel.feature.setting.mutetag.DeleteState as MuteTagDetailPage
import com.mivalin.meldevel.feature.setting.mutetag.ListUiState as MuteTagListPage
import com.mivalin.meldevel.feature.setting.mutetag.MuteTagSettingTag as MuteTagPage
import com.mivalin.meldevel.feature.tutorial.diagnosis.userstatus.UserStatusUiState
import com.mivalin.meldevel.feature.tutorial.diagnosis.userstatus.UserStatusViewModel
import com.mivalin.meldevel.feature.user.profile.UserProfile
import com.mivalin.meldevel.feature.user.profile.UserProfileViewModel
import entity.ArticleItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import com.mivalin.meldevel.infra.repository.UserRepositoryImpl as UserRepository

/**
 * Runs one of several small UI callbacks, chosen by [kind], on the captured [first] and [second] values.
 */
class CallbackLambda(
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?
) : () -> Any {

    /**
     * This constructor fixes kind 23, so onUser runs only when accountState has a non-null user.
     */
    constructor(accountState: AccountState, onUser: (User) -> Unit) : this(23, accountState, onUser)

    /**
     * Each branch casts first and second to the types its kind expects. A mismatched pair fails
     * with ClassCastException when invoked, not when constructed.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any {
        // Every kind returns Unit except 22, which returns a Boolean. Kinds not listed fall to the
        // last branch, which applies first to second as a launcher.
        when (kind) {
            0 -> {
                val viewModel = first as FaqViewModel
                // The context is cast as nullable, but the !! below throws if it was captured as
                // null.
                val context = second as Context?
                viewModel.navigator.navigate(context!!, "faq-question-close")
            }
            1 -> {
                // The flag is cleared even without a dispatcher. The back press happens only if a
                // dispatcher was captured.
                val state = first as MutableState<Boolean>
                val dispatcher = second as OnBackPressedDispatcher?
                state.value = false
                dispatcher?.onBackPressed()
            }
            // These kinds share one shape: first is a one-argument function applied to second as
            // captured.
            2, 3, 4, 5, 6, 7, 12, 13, 15, 17, 18, 19, 24, 25 -> {
                (first as (Any?) -> Unit)(second)
            }
            8 -> {
                val args = first as PostHistoryArgs
                val dispatcher = second as OnBackPressedDispatcher?
                val onNavigateBack = args.onNavigateBack
                // A non-null onNavigateBack takes precedence. The dispatcher is only the fallback,
                // and nothing happens if both are null.
                if (onNavigateBack != null) {
                    onNavigateBack()
                } else {
                    dispatcher?.onBackPressed()
                }
            }
            9 -> {
                val firstAction = first as () -> Unit
                val secondAction = second as () -> Unit
                // The two actions run in this order, and second does not run if first throws.
                firstAction()
                secondAction()
            }
            10 -> {
                val state = first as MutableState<Boolean>
                val otherState = second as MutableState<Boolean>
                // The other flag is only ever set to true here, and only while the first flag is
                // false.
                if (!state.value) {
                    otherState.value = true
                }
            }
            11 -> {
                val action = first as () -> Unit
                val state = second as MutableState<Boolean>
                // The action runs before the flag is cleared, so the flag stays true if the action
                // throws.
                action()
                state.value = false
            }
            14 -> {
                val activity = first as RegionSettingActivity
                val launcher = second as ManagedActivityResultLauncher<*, *>
                activity.navigator.launch(activity, launcher)
            }
            16 -> {
                val activity = first as Activity?
                val dispatcher = second as SettingDispatcher
                // With a null activity, no action is dispatched.
                if (activity != null) {
                    dispatcher.dispatch(ActivitySettingAction(activity))
                }
            }
            20 -> {
                val state = first as State<MuteTagPage>
                val navigate = second as (String) -> Unit
                // The detail page has no route, so it triggers no navigation.
                when (state.value) {
                    MuteTagListPage -> navigate("/settings/mute_tag/list")
                    is MuteTagAddPage -> navigate("/settings/mute_tag/add")
                    is MuteTagDetailPage -> Unit
                }
            }
            21 -> {
                val liveData = first as MediatorLiveData<UserStatusUiState>
                val viewModel = second as UserStatusViewModel
                val editingUserStatus = viewModel.editingUserStatus
                val userStatus = viewModel.userStatus.value
                // Missing text defaults to an empty string, and a missing check value defaults to
                // false.
                val inputText = viewModel.inputText.value ?: ""
                val isChecked = viewModel.isChecked.value ?: false
                val pregnancyAnswer = editingUserStatus.value.questions.pregnancy.answer
                val hasChildAnswer = editingUserStatus.value.questions.hasChild.answer
                val questions = editingUserStatus.value.questions
                // The status counts as answered only when neither the pregnancy answer nor the
                // has-child answer is Unselected.
                val isAnswered =
                    questions.pregnancy.answer != Diagnosis.Scene.UserStatus.Questions.PregnancyQuestion.Answer.Unselected &&
                        questions.hasChild.answer != Diagnosis.Scene.UserStatus.Questions.HasChildQuestion.Answer.Unselected
                liveData.value = UserStatusUiState(
                    userStatus,
                    inputText,
                    isChecked,
                    pregnancyAnswer,
                    hasChildAnswer,
                    isAnswered
                )
            }
            22 -> {
                val userRepository = first as UserRepository
                val profile = second as UserProfile
                // Compares raw id values. True means the profile belongs to the current user.
                return userRepository.currentUser.id.value == profile.userId.value
            }
            23 -> {
                val accountState = first as AccountState
                val onUser = second as (User) -> Unit
                val user = accountState.user
                if (user != null) {
                    onUser(user)
                }
            }
            26 -> {
                (first as (Any?) -> Unit)((second as ArticleItem).id)
            }
            27 -> {
                val scope = first as CoroutineScope
                val viewModel = second as UserProfileViewModel
                // refresh runs on the given scope, so invoke returns before it finishes, and it is
                // cancelled with that scope.
                scope.launch {
                    viewModel.refresh()
                }
            }
            else -> {
                (first as (ManagedActivityResultLauncher<*, *>) -> Unit)(second as ManagedActivityResultLauncher<*, *>)
            }
        }
        return Unit
    }
}
