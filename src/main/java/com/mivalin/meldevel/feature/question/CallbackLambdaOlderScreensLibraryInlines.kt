// The older screens' kinds of feature.question.CallbackLambda, which nothing in the app builds now (the app builds
// kind 20 only, through MuteTagContentLambda2): kind 0 (a FaqViewModel with a navigator), 8 (PostHistoryArgs'
// onNavigateBack), 16 (a SettingDispatcher with ActivitySettingAction), 21 (a UserStatusViewModel filling
// UserStatusUiState; DiagnosisUserStatusViewModel now builds its own uiState), 22 (feature.user.profile.UserProfile's
// userId), 23 (account.AccountState's user, with its constructor) and 26 (entity.ArticleItem's id). Their targets
// stand nowhere in the tree under these shapes.
// Kept here as the class stood, renamed, out of the build, so that the kinds can come back with their screens.
// sources.txt leaves this file out of the build.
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
 * Packs one of several callbacks into a single no-argument function: kind picks the branch in
 * invoke, and first and second hold that branch's two values, cast back to their types when it
 * runs. A kind with no branch does nothing and yields Unit.
 */
class CallbackLambdaOlderScreenKinds(
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?
) : () -> Any {

    /**
     * Builds kind 23, with the account state as first and the user callback as second.
     */
    constructor(accountState: AccountState, onUser: (User) -> Unit) : this(23, accountState, onUser)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any {
        when (kind) {
            // Sends the FAQ navigator to its close destination; the context in second must be
            // non-null or the call throws.
            0 -> {
                val viewModel = first as FaqViewModel
                val context = second as Context?
                viewModel.navigator.navigate(context!!, "faq-question-close")
            }
            8 -> {
                val args = first as PostHistoryArgs
                val dispatcher = second as OnBackPressedDispatcher?
                val onNavigateBack = args.onNavigateBack
                // The args' own back handler wins; only when it is null does the dispatcher, if
                // there is one, handle back.
                if (onNavigateBack != null) {
                    onNavigateBack()
                } else {
                    dispatcher?.onBackPressed()
                }
            }
            16 -> {
                val activity = first as Activity?
                val dispatcher = second as SettingDispatcher
                // A null activity dispatches nothing.
                if (activity != null) {
                    dispatcher.dispatch(ActivitySettingAction(activity))
                }
            }
            // Rebuilds the user-status UI state from the view model's current values; a null input
            // text becomes an empty string and a null check becomes false.
            21 -> {
                val liveData = first as MediatorLiveData<UserStatusUiState>
                val viewModel = second as UserStatusViewModel
                val editingUserStatus = viewModel.editingUserStatus
                val userStatus = viewModel.userStatus.value
                val inputText = viewModel.inputText.value ?: ""
                val isChecked = viewModel.isChecked.value ?: false
                val pregnancyAnswer = editingUserStatus.value.questions.pregnancy.answer
                val hasChildAnswer = editingUserStatus.value.questions.hasChild.answer
                val questions = editingUserStatus.value.questions
                // True only when both answers differ from Unselected; for example, a chosen
                // pregnancy answer with an Unselected has-child answer gives false.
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
                // Compares the ids' wrapped values, so it is true when the repository's current
                // user is the profile's owner.
                return userRepository.currentUser.id.value == profile.userId.value
            }
            23 -> {
                val accountState = first as AccountState
                val onUser = second as (User) -> Unit
                val user = accountState.user
                // With no user in the account state, the callback is not called.
                if (user != null) {
                    onUser(user)
                }
            }
            // Hands the article's id to the function held in first.
            26 -> {
                (first as (Any?) -> Unit)((second as ArticleItem).id)
            }
            else -> {}
        }
        return Unit
    }
}
