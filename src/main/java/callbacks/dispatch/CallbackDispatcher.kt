package callbacks.dispatch

import android.net.Uri
import android.view.View
import androidx.databinding.InverseBindingListener
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.fragment.app.Fragment
import app.binding.QuestionInputBindingImpl
import app.binding.QuestionInputFormBinding
import app.meldevel.parseNativeActionUrl
import app.model3.ShowSampleConciergeQuestionsAction
import app.model3.CloseAction
import app.model3.ConciergeQuestionAddedEvent
import app.tracking.AuthResult
import com.google.android.material.snackbar.Snackbar
import com.mivalin.meldevel.feature.concierge.ConciergeQuestionFragment
import com.mivalin.meldevel.feature.faq.FaqAction
import com.mivalin.meldevel.feature.faq.FaqFragment
import com.mivalin.meldevel.feature.question.QuestionFragment
import com.mivalin.meldevel.feature.question.QuestionScreenProvider
import com.mivalin.meldevel.feature.review.ReviewDetailFragment
import com.mivalin.meldevel.feature.review.ChangedReviewDetailTitle
import com.mivalin.meldevel.feature.review.ReviewCommentViolationAddFragment
import com.mivalin.meldevel.feature.review.ChangedReviewCommentViolationAddTitle
import com.mivalin.meldevel.feature.webview.ContactActivity
import com.mivalin.meldevel.feature.webview.ListenerWebViewFragment
import com.mivalin.meldevel.feature.webview.WebViewController
import com.mivalin.meldevel.util.LoadCallback

/**
 * Shared callback implementation; [kind] selects which logic runs for [target]. The app builds kind 2
 * (the question input's two-way text), 11, 12, 16, 17 and 19 (web views' navigation callbacks; 11 is the
 * concierge question form's) and 15 (the au ID token callback of QuestionFragment's check-in). The older screens' kinds are in
 * CallbackDispatcherOlderScreensLibraryInlines.kt, out of the build.
 */
class CallbackDispatcher(@JvmField val target: Any?, @JvmField val kind: Int) :
        InverseBindingListener,
        LoadCallback,
        WebViewController {
    /**
     * Each kind expects its own target type; a mismatched pair fails with ClassCastException at
     * the cast.
     */
    override fun loadUrl(title: String?) {
        when (kind) {
            // The question form's title goes to the toolbar (its activity observes errorMessage).
            11 -> (target as ConciergeQuestionFragment).viewModel.errorState.value = title.orEmpty()
            12 -> (target as FaqFragment).viewModel.onAction(FaqAction.SearchQuery(title.orEmpty()))
            16 -> (target as ReviewCommentViolationAddFragment).viewModel.handleAction(ChangedReviewCommentViolationAddTitle(title))
            17 -> (target as ReviewDetailFragment).viewModel.handleAction(ChangedReviewDetailTitle(title))
            19 -> {
                // The host is null while the fragment is not attached, so the title update is
                // skipped then.
                val host = (target as ListenerWebViewFragment).host
                if (host != null) {
                    (host as ContactActivity).binding.toolbar.title = title
                }
            }
            // The other kinds are no web view's navigation callback.
            else -> {}
        }
    }

    /**
     * Returning true consumes the URL; false lets the WebView load it as usual.
     */
    override fun shouldOverrideUrl(url: String?): Boolean {
        when (kind) {
            // The concierge question form (the first commit's kind 11: a parameter link and a signal link):
            // the posted question's id opens it (SHOW_QUESTION), the sample-questions action opens the
            // sheet (the activity's reloadEvents observer).
            11 -> {
                if (url != null) {
                    val viewModel = (target as ConciergeQuestionFragment).viewModel
                    when (val link = parseNativeActionUrl(url)) {
                        is ConciergeQuestionAddedEvent -> {
                            viewModel.questionAddEvent.value = link.questionId
                            return true
                        }
                        is ShowSampleConciergeQuestionsAction -> {
                            viewModel.reloadEvent.value = Unit
                            return true
                        }
                        else -> {}
                    }
                }
                // Other links load as usual.
                return false
            }
            12 -> {
                val fragment = target as FaqFragment
                if (url != null) {
                    val uri = Uri.parse(url)
                    if (uri != null && uri.scheme == "meldevel" && uri.host == "premium" &&
                            uri.path == "/au_logout") {
                        val viewModel = fragment.viewModel
                        val activity = fragment.requireActivity()
                        viewModel.onAction(FaqAction.ActivityEvent(activity))
                        return true
                    }
                }
                return false
            }
            16 -> {
                val fragment: Fragment = target as ReviewCommentViolationAddFragment
                if (url != null) {
                    // The page asks to be closed with meldevel://native?action=close.
                    val link = parseNativeActionUrl(url)
                    if (link is CloseAction) {
                        fragment.activity?.finish()
                        return true
                    }
                }
                return false
            }
            17 -> {
                val fragment: Fragment = target as ReviewDetailFragment
                if (url != null) {
                    val link = parseNativeActionUrl(url)
                    if (link is CloseAction) {
                        fragment.activity?.finish()
                        return true
                    }
                }
                return false
            }
            19 -> return false
            else -> return false
        }
    }

    override fun reload() {}

    /**
     * Kind 15: the au ID token could not be had; the error's own message is shown.
     */
    override fun onError(loginReturnInfo: AuthResult) {
        Snackbar.make(
                (target as QuestionFragment).requireActivity().findViewById<View>(android.R.id.content),
                loginReturnInfo.message.orEmpty(),
                Snackbar.LENGTH_SHORT
        ).show()
    }

    override fun onBackPressed() {}

    override fun onChange() {
        // Kind 2, two-way binding: copies the edit text back into the bound object. With no object
        // bound, the text is dropped.
        val binding: QuestionInputFormBinding = target as QuestionInputBindingImpl
        val textString = TextViewBindingAdapter.getTextString(binding.commentInput)
        val form = binding.viewModel
        if (form != null) {
            form.text = textString
            // Both binding ids are notified so views depending on either of them refresh
            // after the text changes.
            form.notifyPropertyChanged(5)
            form.notifyPropertyChanged(1)
        }
    }

    /**
     * Kind 15: the au ID token was received (AuIdManager has stored it), so the check-in runs again.
     */
    override fun onSuccess(authId: String?) {
        QuestionScreenProvider(target as QuestionFragment, 16)()
    }
}
