package com.mivalin.meldevel.feature.question

import android.os.Bundle
import answer.Answer
import com.mivalin.meldevel.R
import com.google.android.material.snackbar.Snackbar
import app.logging2.BaseUtils
import app.model3.QuestionLogEvent
import app.resource.UserActionResource
import app.model3.ContentCategory
import com.mivalin.meldevel.domain.old.valueobject.ReferrerType
import com.mivalin.meldevel.domain.old.valueobject.ReferrerTypeResolver
import com.mivalin.meldevel.feature.user.ChildBirthdayAddHandler
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

/**
 * Handles best-answer and photo actions for a QuestionFragment. Each member is read through the
 * fragment on every access, not cached.
 */
class BestAnswerHandler(
    val fragment: QuestionFragment,
) : QuestionSettingsMarker {
    private val binding get() = fragment.binding

    private val questionViewModel get() = fragment.questionViewModel

    private val tracker get() = fragment.tracker

    private val progressDialog get() = fragment.progressDialog

    /**
     * If any step throws, the remaining steps are skipped and an error is shown instead.
     */
    suspend fun selectBestAnswer(answer: Answer) {
        progressDialog.show()
        try {
            questionViewModel.selectBestAnswer(answer.id)
            logBestAnswer()
            showComplete()
            reloadQuestions()
        } catch (e: Throwable) {
            BaseUtils.showErrorSnackbar(fragment.activity, null)
        }
        // This sits outside the try, so it runs after success and after a caught error alike.
        progressDialog.dismiss()
    }

    private fun logBestAnswer() {
        tracker.trackEvent("BestAnswer", emptyMap())
    }

    private fun showComplete() {
        Snackbar.make(
            binding.root,
            fragment.getString(R.string.question_show_answer_best_answer_complete),
            Snackbar.LENGTH_SHORT,
        ).show()
    }

    private fun reloadQuestions() {
        val viewModel = questionViewModel
        // The event is emitted only when the view model has events enabled.
        if (viewModel.isEventEnabled) {
            viewModel.logEventSubject.onNext(QuestionLogEvent.QUESTION_BEST_ANSWERED)
        }
    }

    /** The zoom hint on a question/answer image was seen: stored, so it is not shown again. */
    fun onLookedZoomImageNavigation() {
        fragment.lifecycleScope.launch {
            fragment.replaceFileDataStore.updateDataSafely { current ->
                (current as UserActionResource).copy(isLookedZoomableImageNavigation = true)
            }
        }
    }

    /** The "you can favorite this question" tooltip was seen: stored, so it is not shown again. */
    fun onLookedCanFavorite() {
        fragment.lifecycleScope.launch {
            fragment.replaceFileDataStore.updateDataSafely { current ->
                (current as UserActionResource).copy(isLookedCanFavoriteToQuestionTooltip = true)
            }
        }
    }

    /** The answer-request appeal's button: focuses the comment form (the screen provider's case 10). */
    fun onClickCreateAnswer() {
        QuestionScreenProvider(fragment, 10).invoke()
    }

    /** The child-birthday row's button: saves the child and reloads the page (AddChildCoroutine). */
    fun onClickedAddChildBirthday(handler: ChildBirthdayAddHandler) {
        fragment.viewLifecycleOwner.lifecycleScope.launch { AddChildCoroutine(fragment, handler) }
    }

    /** The suicide-prevention header and its link both open the support page (QuestionActionHandler type 1). */
    fun onClickedSuicidePreventionDescription() {
        QuestionActionHandler(this, 1).invoke("")
    }

    fun onClickedSuicidePreventionLink() {
        QuestionActionHandler(this, 1).invoke("")
    }

    /** The region guide banner opens the region setting. */
    fun onClickedGuideRegionBanner() {
        fragment.navigator.openRegionSetting(fragment.requireActivity(), ReferrerType.QuestionShow)
    }

    /** The featured video row opens the video screen at that video. */
    fun onClickedFeaturedVideo(video: user.settings.SettingItem) {
        fragment.navigator.openVideo(fragment.requireActivity(), video)
    }

    /** A related search word opens the question search for it. */
    fun onClickedRelationQuery(query: String) {
        val activity = fragment.requireActivity()
        activity.startActivity(
            fragment.navigator.openArticleUrl(
                activity,
                query,
                ReferrerTypeResolver.fromActivity(activity),
                ContentCategory.QUESTION,
            ),
        )
    }

    fun showPhotoViewer(photoUrl: String) {
        val activity = fragment.requireActivity()
        val transaction = activity.supportFragmentManager.beginTransaction()
        // This local shadows the handler's fragment property. Below, fragment means the new
        // viewer.
        val fragment = PhotoViewerFragment()
        fragment.arguments = Bundle().apply { putString("photo_url", photoUrl) }
        // The viewer is added, not replaced, so the question screen stays underneath it.
        transaction.add(R.id.content, fragment, PhotoViewerFragment::class.java.simpleName)
        transaction.addToBackStack(null) // バックキーで戻れるように
        transaction.commit()
    }
}
