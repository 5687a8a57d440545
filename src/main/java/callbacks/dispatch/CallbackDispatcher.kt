package callbacks.dispatch

import al.n
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.databinding.InverseBindingListener
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import auerror.AuLoginError
import aulogin.AuLoginListener
import auone.AuOneCallback
import autoken.AuToken
import app.observable.d
import coil.compose.o
import coil.compose.p
import coil.m
import coil.request.e_2
import com.amazon.device.ads.r
import com.mivalin.meldevel.R
import com.mivalin.meldevel.feature.campaign.CampaignAuLoginJob
import com.mivalin.meldevel.feature.campaign.CampaignViewModel
import com.mivalin.meldevel.feature.concierge.ConciergeFragment
import com.mivalin.meldevel.feature.faq.FaqAuLogout
import com.mivalin.meldevel.feature.faq.FaqFragment
import com.mivalin.meldevel.feature.faq.FaqTitleReceived
import com.mivalin.meldevel.feature.login.auid.AuIdLoginFailed
import com.mivalin.meldevel.feature.login.auid.AuIdLoginSucceeded
import com.mivalin.meldevel.feature.login.auid.AuIdLoginViewModel
import com.mivalin.meldevel.feature.main.MainActivity
import com.mivalin.meldevel.feature.main.MainActivityAction
import com.mivalin.meldevel.feature.main.MainActivityCallback
import com.mivalin.meldevel.feature.question.QuestionFragment
import com.mivalin.meldevel.feature.review.ReviewDetailFragment
import com.mivalin.meldevel.feature.review.ReviewDetailTitleReceived
import com.mivalin.meldevel.feature.review.ReviewEntryFragment
import com.mivalin.meldevel.feature.review.ReviewEntryTitleReceived
import com.mivalin.meldevel.feature.setting.SettingViewModel
import com.mivalin.meldevel.feature.setting.SettingViewModelAction
import com.mivalin.meldevel.feature.setting.SettingViewModelCallback
import com.mivalin.meldevel.feature.webview.ContactActivity
import com.mivalin.meldevel.feature.webview.ContactWebFragment
import com.mivalin.meldevel.feature.webview.WebPageFragment
import com.mivalin.meldevel.feature.webview.WebViewCallback
import com.mivalin.meldevel.util.AuTokenCallback
import com.mivalin.meldevel.util.AuTokenError
import com.mivalin.meldevel.util.SavedStateHolder
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.play.core.ktx.h_2
import com.google.gson.internal.ObjectConstructor
import databinding.QuestionInputBinding
import app.binding.QuestionInputBindingImpl
import databinding.UserInputBinding
import databinding.UserInputBindingImpl
import deeplink.DeepLinkParser
import app.compat.w
import il.f
import java.io.Serializable
import java.lang.reflect.Constructor
import java.lang.reflect.InvocationTargetException
import java.util.Collections
import java.util.concurrent.TimeUnit
import kotlin.coroutines.resume
import kotlinx.coroutines.flow.k_2
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import logging.AppLog
import platform.RuntimePlatform
import route.CampaignAuLoginFailed
import route.CloseLink
import route.ParameterLink
import route.SignalLink
import wk.a0_2

/**
 * Shared callback implementation; [kind] selects which logic runs for [target].
 */
class CallbackDispatcher(@JvmField val target: Any?, @JvmField val kind: Int) :
        InverseBindingListener,
        n<Any?, Any?>,
        AuLoginListener,
        e_2,
        AuTokenCallback,
        WebViewCallback,
        AuOneCallback,
        d<Any?, Any?>,
        OnSuccessListener<Any?>,
        ObjectConstructor<Any?> {
    /**
     * Kind 3 keeps the platform as target; no branch below tests for 3, so it only reaches the
     * default branches.
     */
    constructor(runtimePlatform: RuntimePlatform) : this(runtimePlatform, 3)
    /**
     * The empty HashSet is a target with kind 0; kind 0 only reaches the default branches of each
     * method.
     */
    constructor() : this(HashSet<Any?>(), 0)
    /**
     * The scheduler argument is not stored; only the unit is kept, under kind 6, which apply's
     * default branch reads.
     */
    constructor(unit: TimeUnit, scheduler: a0_2) : this(unit, 6)

    /**
     * Each kind expects its own target type; a mismatched pair fails with ClassCastException at
     * the cast.
     */
    override fun onReceivedTitle(title: String?) {
        when (kind) {
            11 -> {
                val viewModel = (target as ConciergeFragment).viewModel
                viewModel.title.value = title
            }
            12 -> (target as FaqFragment).viewModel.dispatch(FaqTitleReceived(title))
            16 -> (target as ReviewEntryFragment).viewModel.dispatch(ReviewEntryTitleReceived(title))
            17 -> (target as ReviewDetailFragment).viewModel.dispatch(ReviewDetailTitleReceived(title))
            19 -> {
                // The host is null while the fragment is not attached, so the title update is
                // skipped then.
                val host = (target as ContactWebFragment).host
                if (host != null) {
                    (host as ContactActivity).binding.toolbar.title = title
                }
            }
            else -> {
                // Every kind not listed above lands here, so its target must be a WebPageFragment.
                val viewModel = (target as WebPageFragment).viewModel
                viewModel.uiState.update { WebPageUiState(title) }
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun apply(value: Any?): Any? {
        when (kind) {
            // A null value passes the cast; a value of another type throws ClassCastException.
            4 -> return (target as Class<*>).cast(value)
            5 -> {
                val list = value as MutableList<Any?>
                // Sorts the caller's list in place and returns that same list, not a copy.
                Collections.sort(list, target as Comparator<Any?>)
                return list
            }
            else -> {
                val unit = target as TimeUnit
                return f(value, a0_2.b(unit), unit)
            }
        }
    }

    override fun onError(error: AuLoginError) {
        (target as AuIdLoginViewModel).events.onNext(AuIdLoginFailed(error))
    }

    /**
     * Returning true consumes the URL; false lets the WebView load it as usual.
     */
    override fun shouldOverrideUrlLoading(url: String?): Boolean {
        when (kind) {
            11 -> {
                if (url != null) {
                    val viewModel = (target as ConciergeFragment).viewModel
                    val link = DeepLinkParser.parse(url)
                    if (link != null) {
                        when (link) {
                            is ParameterLink -> {
                                // The parameter is set before the event fires, so observers of
                                // parameterEvent read the new value.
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
                // Unparsed links and link types other than the two above fall through to a normal
                // load.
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
                        viewModel.dispatch(FaqAuLogout(activity))
                        return true
                    }
                }
                return false
            }
            16 -> {
                val fragment: Fragment = target as ReviewEntryFragment
                if (url != null) {
                    val link = DeepLinkParser.parse(url)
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
            19 -> return false
            else -> return false
        }
    }

    override fun construct(): Any? {
        val constructor = target as Constructor<*>
        try {
            return constructor.newInstance()
        } catch (e: InstantiationException) {
            throw RuntimeException("Failed to invoke $constructor with no args", e)
        } catch (e: InvocationTargetException) {
            // Rethrows the constructor's own exception as the cause rather than the reflection
            // wrapper.
            throw RuntimeException("Failed to invoke $constructor with no args", e.targetException)
        } catch (e: IllegalAccessException) {
            throw AssertionError(e)
        }
    }

    override fun d(continuation: m): Any? {
        val constraints = (target as p).b
        return k_2.r(o(constraints, 0), continuation)
    }

    override fun onPageStarted() {}

    override fun getValue(thisRef: Any?, property: w<*>): Any? {
        val holder = thisRef as SavedStateHolder
        // The key must match the one in setValue; both use the "pikkel:" prefix plus the property
        // name.
        val key = "pikkel:" + property.name
        // The target is the default only while the key is absent. A stored null is still present,
        // so null is returned then.
        if (!holder.bundle.containsKey(key)) {
            return target
        }
        return holder.bundle.get(key)
    }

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
                // Kind 14 shows a fixed string, while kind 15 shows the error's own message.
                fe.m.f(activity.binding.container, activity.getString(R.string.au_id_failed), 0).g()
            }
            15 -> fe.m.f(
                    (target as QuestionFragment).requireActivity().findViewById<View>(android.R.id.content),
                    error.message,
                    0
            ).g()
            else -> {
                val viewModel = target as SettingViewModel
                val uiState = viewModel.uiState
                val state = uiState.value
                val message = viewModel.context.getString(R.string.au_id_failed)
                // Only the message changes; the rest of the state is carried over by copy.
                uiState.value = state.copy(message)
            }
        }
    }

    override fun onPageFinished() {}

    override fun onChange() {
        when (kind) {
            1 -> {
                // Two-way binding: copies the edit text back into the bound object. With no object
                // bound, the text is dropped.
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
                    // Both binding ids are notified so views depending on either of them refresh
                    // after body changes.
                    form.notifyPropertyChanged(5)
                    form.notifyPropertyChanged(1)
                }
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun onSuccess(result: Any?) {
        when (kind) {
            // Kind 22 hands the task result to a suspended coroutine; any other kind passes it to
            // the h_2 callback.
            22 -> (target as kotlinx.coroutines.l_2<Any?>).resume(result)
            else -> (target as h_2).invoke(result)
        }
    }

    override fun setValue(thisRef: Any?, property: w<*>, value: Any?) {
        val holder = thisRef as SavedStateHolder
        val key = "pikkel:" + property.name
        // Order matters. Bundle is tested before Parcelable and String before CharSequence, so
        // each goes to its most specific put method.
        when (value) {
            is Bundle -> holder.bundle.putBundle(key, value)
            is Int -> holder.bundle.putInt(key, value)
            is Byte -> holder.bundle.putByte(key, value)
            is ByteArray -> holder.bundle.putByteArray(key, value)
            is Boolean -> holder.bundle.putBoolean(key, value)
            is BooleanArray -> holder.bundle.putBooleanArray(key, value)
            is Char -> holder.bundle.putChar(key, value)
            is CharArray -> holder.bundle.putCharArray(key, value)
            is Float -> holder.bundle.putFloat(key, value)
            is FloatArray -> holder.bundle.putFloatArray(key, value)
            is Parcelable -> holder.bundle.putParcelable(key, value)
            is Short -> holder.bundle.putShort(key, value)
            is ShortArray -> holder.bundle.putShortArray(key, value)
            is String -> holder.bundle.putString(key, value)
            is CharSequence -> holder.bundle.putCharSequence(key, value)
            else -> {
                // Any other non-null value must be Serializable, or the cast throws
                // ClassCastException.
                if (value != null) {
                    holder.bundle.putSerializable(key, value as Serializable)
                    return
                }
                if (value != null) {
                    throw IllegalArgumentException()
                }
                // Null is stored as a null String, so the key exists and getValue returns null,
                // not the default.
                holder.bundle.putString(key, null)
            }
        }
    }

    override fun onSuccess(auoneToken: String?) {
        when (kind) {
            10 -> {
                val viewModel = target as CampaignViewModel
                // A null token throws NullPointerException here; kind 13 instead ignores a null
                // token.
                viewModel.viewModelScope.launch(block = CampaignAuLoginJob(viewModel, auoneToken!!, null))
            }
            13 -> if (auoneToken != null) {
                (target as AuIdLoginViewModel).events.onNext(AuIdLoginSucceeded(AuToken(auoneToken)))
            }
            14 -> {
                val activity = target as MainActivity
                // The dialog is shown before the request starts; the callbacks run under the
                // activity's lifecycle binding.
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
                // The flag is set before the request, so a second token arriving while it is still
                // true starts no second login.
                if (!viewModel.isLoggingIn) {
                    viewModel.isLoggingIn = true
                    val repository = viewModel.premiumSubscribeRepository
                    val disposable = r.f(
                            repository.api.auLogin(auoneToken!!),
                            SettingViewModelCallback(viewModel, 1),
                            SettingViewModelCallback(viewModel, 2),
                            SettingViewModelAction(viewModel, 1)
                    )
                    // The subscription is kept in compositeDisposable together with the view
                    // model's other subscriptions.
                    viewModel.compositeDisposable.a(disposable)
                }
            }
        }
    }

    companion object {
        /**
         * Volatile makes a newly assigned instance visible to other threads.
         */
        @Volatile
        @JvmField
        var instance: CallbackDispatcher? = null
    }
}
