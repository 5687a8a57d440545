// The older screens' kinds of callbacks.dispatch.CallbackDispatcher, which nothing in the app builds now (the app
// builds kinds 2, 12, 15, 16, 17 and 19, which stay in CallbackDispatcher): kind 1 (UserInputBinding's two-way text),
// 10 (CampaignViewModel's au login), 11 (a ConciergeFragment with a view model and parameter/signal links: joined in
// CallbackDispatcher as ConciergeQuestionFragment's, the form whose activity shows that title and sample sheet), 13
// (AuIdLoginViewModel's au login listener), 14 (an older MainActivity's au login: progressDialog, MainActivityAction,
// MainActivityCallback 12/13), and the default kinds (WebPageFragment's title, SettingViewModel's au login with
// isLoggingIn). Their targets and the au login SDK types (auerror, aulogin, auone, autoken) stand nowhere in the tree.
// Kept here as the class stood, renamed, out of the build, so that the kinds can come back with their screens.
// sources.txt leaves this file out of the build.
package callbacks.dispatch

import android.net.Uri
import android.view.View
import androidx.databinding.InverseBindingListener
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import auerror.AuLoginError
import aulogin.AuLoginListener
import auone.AuOneCallback
import autoken.AuToken
import com.amazon.device.ads.r
import com.mivalin.meldevel.R
import com.mivalin.meldevel.feature.campaign.CampaignAuLoginJob
import com.mivalin.meldevel.feature.campaign.CampaignViewModel
import com.mivalin.meldevel.feature.concierge.ConciergeFragment
import com.mivalin.meldevel.feature.faq.FaqAction
import com.mivalin.meldevel.feature.faq.FaqFragment
import com.mivalin.meldevel.feature.login.auid.AuIdLoginFailed
import com.mivalin.meldevel.feature.login.auid.AuIdLoginSucceeded
import com.mivalin.meldevel.feature.login.auid.AuIdLoginViewModel
import com.mivalin.meldevel.feature.main.MainActivity
import com.mivalin.meldevel.feature.main.MainActivityAction
import com.mivalin.meldevel.feature.main.MainActivityCallback
import com.mivalin.meldevel.feature.question.QuestionFragment
import com.mivalin.meldevel.feature.review.ReviewDetailFragment
import com.mivalin.meldevel.feature.review.ChangedReviewDetailTitle
import com.mivalin.meldevel.feature.review.ReviewCommentViolationAddFragment
import com.mivalin.meldevel.feature.review.ChangedReviewCommentViolationAddTitle
import com.mivalin.meldevel.feature.setting.SettingViewModel
import com.mivalin.meldevel.feature.setting.SettingViewModelAction
import com.mivalin.meldevel.feature.setting.SettingViewModelCallback
import com.mivalin.meldevel.feature.webview.ContactActivity
import com.mivalin.meldevel.feature.webview.ListenerWebViewFragment
import com.mivalin.meldevel.feature.webview.WebPageFragment
import com.mivalin.meldevel.feature.webview.WebViewController
import com.mivalin.meldevel.util.AuTokenCallback
import com.mivalin.meldevel.util.AuTokenError
import databinding.QuestionInputBinding
import app.binding.QuestionInputBindingImpl
import databinding.UserInputBinding
import databinding.UserInputBindingImpl
import deeplink.DeepLinkParser
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import logging.AppLog
import route.CampaignAuLoginFailed
import route.CloseLink
import route.ParameterLink
import route.SignalLink

/**
 * Shared callback implementation; [kind] selects which logic runs for [target].
 */
class CallbackDispatcherOlderScreenKinds(@JvmField val target: Any?, @JvmField val kind: Int) :
        InverseBindingListener,
        AuLoginListener,
        AuTokenCallback,
        WebViewController,
        AuOneCallback {
    /**
     * Each branch hands the page title to the screen that kind names by casting target to that
     * screen's type. Kinds 10, 13, 14 and 15 have no branch of their own here, so they fall into
     * the WebPageFragment branch. That cast throws a ClassCastException when target is something
     * else.
     */
    override fun loadUrl(title: String?) {
        when (kind) {
            11 -> {
                val viewModel = (target as ConciergeFragment).viewModel
                viewModel.title.value = title
            }
            // A null title becomes an empty query through orEmpty, so the FAQ search always
            // receives a String.
            12 -> (target as FaqFragment).viewModel.onAction(FaqAction.SearchQuery(title.orEmpty()))
            16 -> (target as ReviewCommentViolationAddFragment).viewModel.handleAction(ChangedReviewCommentViolationAddTitle(title))
            17 -> (target as ReviewDetailFragment).viewModel.handleAction(ChangedReviewDetailTitle(title))
            19 -> {
                // With no host attached, the title is dropped and the toolbar keeps its old text;
                // a host of any other type than ContactActivity fails the cast.
                val host = (target as ListenerWebViewFragment).host
                if (host != null) {
                    (host as ContactActivity).binding.toolbar.title = title
                }
            }
            else -> {
                val viewModel = (target as WebPageFragment).viewModel
                // The lambda ignores the previous state and replaces it with a WebPageUiState
                // built from the title alone. Because update runs as a compare-and-set loop on the
                // flow, concurrent writers cannot interleave with it.
                viewModel.uiState.update { WebPageUiState(title) }
            }
        }
    }

    /**
     * There is no kind switch here: every instance treats target as an AuIdLoginViewModel and
     * emits AuIdLoginFailed carrying the error.
     */
    override fun onError(error: AuLoginError) {
        (target as AuIdLoginViewModel).events.onNext(AuIdLoginFailed(error))
    }

    /**
     * A true result means the link was consumed here, and false lets the web view go on. Every
     * path that does not consume a link ends in false, including a null url.
     */
    override fun shouldOverrideUrl(url: String?): Boolean {
        when (kind) {
            11 -> {
                if (url != null) {
                    val viewModel = (target as ConciergeFragment).viewModel
                    // DeepLinkParser.parse can return null. Both a null result and link types
                    // other than ParameterLink and SignalLink reach the return false below.
                    val link = DeepLinkParser.parse(url)
                    if (link != null) {
                        when (link) {
                            is ParameterLink -> {
                                // The parameter is written before the event fires, so anything
                                // reacting to parameterEvent already finds the new value in
                                // parameter.
                                viewModel.parameter.value = link.parameter
                                viewModel.parameterEvent.value = Unit
                                return true
                            }
                            is SignalLink -> {
                                viewModel.signalEvent.value = Unit
                                return true
                            }
                            else -> {}
                        }
                    }
                }
                return false
            }
            12 -> {
                val fragment = target as FaqFragment
                if (url != null) {
                    val uri = Uri.parse(url)
                    if (uri != null && uri.scheme == "meldevel" && uri.host == "premium" &&
                            uri.path == "/au_logout") {
                        val viewModel = fragment.viewModel
                        // requireActivity throws IllegalStateException if the fragment is no
                        // longer attached, before the action is sent.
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
                    val link = DeepLinkParser.parse(url)
                    // Kinds 16 and 17 follow the same rule. A close link finishes the hosting
                    // activity and counts as handled even when activity is null and nothing
                    // finishes.
                    if (link is CloseLink) {
                        fragment.activity?.finish()
                        return true
                    }
                }
                return false
            }
            17 -> {
                val fragment: Fragment = target as ReviewDetailFragment
                if (url != null) {
                    val link = DeepLinkParser.parse(url)
                    if (link is CloseLink) {
                        fragment.activity?.finish()
                        return true
                    }
                }
                return false
            }
            // Kind 19 and every kind without a branch never consume a link, so every URL goes on
            // to the web view.
            19 -> return false
            else -> return false
        }
    }

    /**
     * reload does nothing for any kind, and the same holds for onBackPressed below.
     */
    override fun reload() {}

    override fun onFailure(error: AuTokenError) {
        when (kind) {
            10 -> {
                val events = (target as CampaignViewModel).events
                val message = error.message
                IllegalStateException(message)
                events.onNext(CampaignAuLoginFailed())
            }
            14 -> {
                val activity = target as MainActivity
                // Kinds 14 and 15 build the same call with different inputs. Kind 14 passes the
                // activity's container and the fixed au_id_failed text. Kind 15 passes the
                // activity's content view and the error's own message.
                fe.m.f(activity.binding.container, activity.getString(R.string.au_id_failed), 0).g()
            }
            15 -> fe.m.f(
                    (target as QuestionFragment).requireActivity().findViewById<View>(android.R.id.content),
                    error.message,
                    0
            ).g()
            else -> {
                // The copy keeps every other property of the current state and replaces only the
                // first constructor parameter with the au_id_failed text. The read and the write
                // are two separate steps on uiState.
                val viewModel = target as SettingViewModel
                val uiState = viewModel.uiState
                val state = uiState.value
                val message = viewModel.context.getString(R.string.au_id_failed)
                uiState.value = state.copy(message)
            }
        }
    }

    override fun onBackPressed() {}

    /**
     * This is the inverse-binding path: when the edit text changes, its current text is written
     * back into the bound model. Kind 1 targets UserInputBindingImpl, and every other kind targets
     * QuestionInputBindingImpl. If the model has not been bound yet and is null, the change is
     * dropped.
     */
    override fun onChange() {
        when (kind) {
            1 -> {
                val binding: UserInputBinding = target as UserInputBindingImpl
                val textString = TextViewBindingAdapter.getTextString(binding.editText)
                val userInput = binding.userInput
                if (userInput != null) {
                    userInput.text = textString
                }
            }
            else -> {
                val binding: QuestionInputBinding = target as QuestionInputBindingImpl
                val textString = TextViewBindingAdapter.getTextString(binding.editText)
                val form = binding.form
                if (form != null) {
                    form.body = textString
                    // Both ids are notified only after body has been assigned, so observers of
                    // either id read the new body.
                    form.notifyPropertyChanged(5)
                    form.notifyPropertyChanged(1)
                }
            }
        }
    }

    /**
     * Null tokens are handled differently by kind. Kinds 10, 14 and the default branch dereference
     * the token with !!, so a null token throws NullPointerException. Kind 13 ignores a null
     * token, and kind 15 never looks at the token.
     */
    override fun onSuccess(auoneToken: String?) {
        when (kind) {
            10 -> {
                val viewModel = target as CampaignViewModel
                // The job runs in viewModelScope, so it is cancelled when the campaign view model
                // is cleared.
                viewModel.viewModelScope.launch(block = CampaignAuLoginJob(viewModel, auoneToken!!, null))
            }
            13 -> if (auoneToken != null) {
                (target as AuIdLoginViewModel).events.onNext(AuIdLoginSucceeded(AuToken(auoneToken)))
            }
            14 -> {
                val activity = target as MainActivity
                // The progress dialog is shown before the login request is built. The request is
                // composed with bindToLifecycle, which ties its subscription to the activity's
                // lifecycle.
                activity.progressDialog.show()
                val repository = activity.premiumSubscribeRepository
                val request = r.m(repository.api.auLogin(auoneToken!!), MainActivityAction(activity, 4))
                        .compose(activity.bindToLifecycle())
                r.e(request, MainActivityCallback(activity, 12), MainActivityCallback(activity, 13))
            }
            15 -> QuestionFragment.onAuTokenReceived(target as QuestionFragment)
            else -> {
                val logger = AppLog.logger
                logger.tag("[auoneToken]")
                logger.debug("auoneToken received")
                val viewModel = target as SettingViewModel
                // isLoggingIn is set before the request starts, so a second token that arrives
                // while a login is underway is logged but starts no new request. Nothing in this
                // method clears the flag again.
                if (!viewModel.isLoggingIn) {
                    viewModel.isLoggingIn = true
                    val repository = viewModel.premiumSubscribeRepository
                    val disposable = r.f(
                            repository.api.auLogin(auoneToken!!),
                            SettingViewModelCallback(viewModel, 1),
                            SettingViewModelCallback(viewModel, 2),
                            SettingViewModelAction(viewModel, 1)
                    )
                    viewModel.compositeDisposable.a(disposable)
                }
            }
        }
    }
}
