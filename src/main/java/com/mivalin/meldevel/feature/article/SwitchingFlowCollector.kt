/*
 * Applies each value from a flow to one fixed receiver, with the action chosen by the caseId given
 * at construction. On every emission, emit casts the value to the type that case expects. It then
 * casts target to that case's activity, fragment, view model, state holder or callback and updates
 * it by toggling views, writing state flows, tracking events or invoking listeners. A caseId
 * outside 0 to 14 matches no branch, so its emissions are dropped. No state is kept between
 * emissions, and several cases use the value only for its cast and react just to an item arriving.
 */
package com.mivalin.meldevel.feature.article

import android.widget.Toast
import androidx.compose.runtime.MutableLongState
import androidx.core.view.isVisible
import app.circle.model.BelroTra
import com.mivalin.meldevel.domain.model.user.ChildcareStage
import com.mivalin.meldevel.feature.RootScreen
import com.mivalin.meldevel.feature.article.top.ArticleTopViewModel
import com.mivalin.meldevel.feature.circle.chat.BelroTraViewModel3
import com.mivalin.meldevel.feature.login.LoginSettingActivity
import com.mivalin.meldevel.feature.login.email.input.LoginEmailInputFragment
import com.mivalin.meldevel.feature.login.email.input.LoginEmailInputViewState
import com.mivalin.meldevel.feature.login.email.requested.LoginEmailRequestedScreen
import com.mivalin.meldevel.feature.login.email.verify.LoginEmailVerifyTokenFragment
import com.mivalin.meldevel.feature.login.email.verify.LoginEmailVerifyTokenViewState
import com.mivalin.meldevel.feature.main.MainScreen
import com.mivalin.meldevel.feature.partnercampaign.top.PartnerCampaignTopFragment
import com.mivalin.meldevel.feature.question.QuestionFragment
import com.mivalin.meldevel.feature.question.feed.childcare.ChildcareFeedViewModel
import com.mivalin.meldevel.feature.question.feed.childcare.SuccessState
import com.mivalin.meldevel.feature.question.feed.pickup.PickupVeltaZoViewModel
import com.mivalin.meldevel.feature.search.BaseSearchResultFragment
import com.mivalin.meldevel.feature.user.PersonalDataToThirdPartyConsentScreen
import com.mivalin.meldevel.feature.user.UserEditActivity
import com.mivalin.meldevel.feature.user.favorite.FavoriteKind
import com.mivalin.meldevel.util.EventTracker
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import logging.AppLogger
import app.model3.AnswerStateEvent
import app.model3.LabeledItem
import app.model3.QuestionContentEvent
import valueobject.QuestionShowListViewType
import validation.isValidId
import viewutil.gone
import viewutil.show

// caseId ごとに target と受け取った値の扱いを切り替える
class SwitchingFlowCollector(
    private val target: Any,
    private val caseId: Int,
) : FlowCollector<Any?> {
    /**
     * Needed for the unchecked generic casts below: the List<Nothing> element type and the function
     * type.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        // Each case casts both value and target. A caseId paired with the wrong target or value
        // type throws ClassCastException. Kinds 15 and above were the libraries' own collectors
        // (Firebase sessions, RxJava) that R8 merged in here; nothing in the app builds them, and
        // they stand in SwitchingFlowCollectorLibraryInlines.kt, out of the build.
        when (caseId) {
    // Any Boolean, true or false, makes Android rerun the options-menu callbacks so the menu
    // reflects the new favorite state.
    0 -> { value as Boolean; with(target as ArticleActivity) { invalidateOptionsMenu() } }
    // Replaces the flow's current value with the emitted Boolean.
    1 -> { value as Boolean; with(target as ArticleTopViewModel) { visibleOnScreen.update { value } } }
    // Every chat value is logged, but unread counts are refreshed only when replyThreadId passes
    // isValidId and threadInfo is non-null with isPosted true. A null threadInfo counts as not
    // posted, and the target is cast only inside that branch.
    2 -> { value as BelroTra
    AppLogger.debug("CircleDev ChatRoute observeChat: $value")
    if (value.replyThreadId.isValidId()) {
        if (value.threadInfo?.isPosted == true) {
            with(target as BelroTraViewModel3) { refreshUnreadCounts() }
        }
    } }
    // true shows the progress view and false makes it gone.
    3 -> { value as Boolean; with(target as LoginSettingActivity) {
            if (value) {
                binding.progress.show()
            } else {
                binding.progress.gone()
            }
        } }
    4 -> { value as LoginEmailInputViewState
            with(target as LoginEmailInputFragment) {
                // Each view property is written only when it differs from the state, so repeated
                // emissions of the same state leave the views untouched.
                if (binding.postButton.isEnabled != value.isEnabledPostButton) binding.postButton.isEnabled =
                    value.isEnabledPostButton
                if (binding.progressIndicator.isShown != value.isShowIndicator) {
                    when (value.isShowIndicator) {
                        true -> binding.progressIndicator.show()
                        false -> binding.progressIndicator.hide()
                    }
                }

                // An empty errorMessage means no error. A non-empty one shows a long toast on each
                // emission that carries it and then notifies the listener, if one is set.
                if (value.errorMessage.isNotEmpty()) {
                    Toast.makeText(
                        requireContext(),
                        value.errorMessage,
                        Toast.LENGTH_LONG
                    ).show()
                    listener?.onShowedErrorMessage?.invoke()
                }

                // Nothing happens when navigateState or its screen is null. For a
                // LoginEmailRequestedScreen the send-succeeded callback runs first, and
                // onNavigatedScreen then runs for any screen type.
                value.navigateState?.screen?.let {
                    when (it) {
                        is LoginEmailRequestedScreen -> listener?.onEmailSendSucceeded?.invoke()
                    }
                    listener?.onNavigatedScreen?.invoke()
                }
            } }
    5 -> { value as LoginEmailVerifyTokenViewState
            with(target as LoginEmailVerifyTokenFragment) {
                // The screen's binding (ProgressDialogBindingBase): the progress bar is the indicator,
                // the description view the error annotation and the retry button the next button.
                if (binding.progressBar.isVisible != value.isVisibleIndicator) {
                    // The indicator is switched only when its visibility disagrees with
                    // isVisibleIndicator.
                    when (value.isVisibleIndicator) {
                        true -> binding.progressBar.show()
                        false -> binding.progressBar.hide()
                    }
                }

                if (binding.messageView.text != value.titleText) binding.messageView.text =
                    value.titleText

                if (binding.titleView.text != value.descriptionText) binding.titleView.text =
                    value.descriptionText

                if (binding.descriptionView.text != value.errorAnnotationText) binding.descriptionView.text =
                    value.errorAnnotationText

                // The annotation and retry button use gone, so hiding them also frees their layout
                // space.
                if (binding.descriptionView.isVisible != value.isVisibleErrorAnnotation) {
                    when (value.isVisibleErrorAnnotation) {
                        true -> binding.descriptionView.show()
                        false -> binding.descriptionView.gone()
                    }
                }

                if (binding.retryButton.isVisible != value.isVisibleNextButton) {
                    when (value.isVisibleNextButton) {
                        true -> binding.retryButton.show()
                        false -> binding.retryButton.gone()
                    }
                }

                if (binding.retryButton.text != value.nextButtonText) binding.retryButton.text =
                    value.nextButtonText

                // The when branches are tried in order and the first matching screen type wins. A
                // screen of any other type fires no specific callback, but onNavigatedScreen still
                // runs.
                value.navigateState?.let {
                    when (it.screen) {
                        is MainScreen -> listener?.onNextHome?.invoke()
                        is PersonalDataToThirdPartyConsentScreen -> listener?.onNextThirdPartyConsent?.invoke()
                        is RootScreen -> listener?.onErrorNext?.invoke()
                    }
                    listener?.onNavigatedScreen?.invoke()
                }
            } }
    // The value is not read. Each emission records one page view, so a flow that emits twice
    // tracks the page twice.
    6 -> { value as Boolean; with(target as PartnerCampaignTopFragment) {
            viewModel.tracker.trackPageView(
                page = "/partner_campaign",
                titleForKarte = "おトクTop"
            )
        } }
    // Two passes run: every QUESTION row is notified first, then every ANSWER row. For example,
    // contents [QUESTION, ANSWER, ANSWER] notify index 0, then 1 and 2. The pair's contents are
    // not read.
    7 -> { value as Pair<*, *>; with(target as QuestionFragment) {
            adapter.contents.forEachIndexed { index, any ->
                if (any is QuestionShowListViewType.QUESTION) adapter.notifyItemChanged(index)
            }
            adapter.contents.forEachIndexed { index, any ->
                if (any is QuestionShowListViewType.ANSWER) adapter.notifyItemChanged(index)
            }
        } }
    8 -> { value as Pair<*, *>; with(target as ChildcareFeedViewModel) {
            val childcareStage = value.first as ChildcareStage
            // The list cast is unchecked, so wrong element types surface only where the feeds are
            // later read. A wrong type for first fails right here.
            val feeds = value.second as List<Nothing>
            // The whole UI state is replaced by a SuccessState, discarding whatever state was
            // there before.
            mutableUiState.update { SuccessState(childcareStage, feeds) }
        } }
    9 -> { value as Boolean; with(target as PickupVeltaZoViewModel) {
        isScrolled.update { value }
    } }
    // A null item is ignored.
    10 -> { value as LabeledItem?
    if (value != null) {
        with(target as BaseSearchResultFragment) {
            // The hint flag is set before the label is pushed into querySubject.
            isVisibleHint = true
            querySubject.onNext(value.label())
        }
    } }
    11 -> { value as Boolean; with(target as UserEditActivity) {
    updatePublishNotice()
} }
    // The Int is matched against FavoriteKind ordinals, so 0 picks the first entry. A value with
    // no matching ordinal, such as -1 or entries.size, finds nothing and the callback is not
    // invoked.
    12 -> { value as Int; FavoriteKind.entries.find { it.ordinal == value }
        ?.let { (target as (FavoriteKind) -> Unit).invoke(it) } }
    13 -> { value as Long; with(target as MutableLongState) {
            val milliSeconds = value
            // Negative durations are clamped to zero, so -500 stores 0 and 1200 stores 1200.
            longValue = if (milliSeconds < 0L) 0L else milliSeconds
        } }
    // Only true resets the user properties with null. A false value does nothing, and the target
    // is not even cast.
    14 -> { value as Boolean; if (value) (target as EventTracker).updateUserProperties(null) }
        }
    }
}
