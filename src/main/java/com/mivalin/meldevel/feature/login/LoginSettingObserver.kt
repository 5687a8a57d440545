/*
 * Reacts to values pushed to LoginSettingActivity and picks its branch by the index it was built
 * with. Index 0 turns a result state into a Snackbar or an error display. Index 1 takes a provider
 * and a link flag and starts linking or unlinking through the activity's view model. Any other
 * index reports a finished attach or detach, tracks it and shows a confirmation.
 */
package com.mivalin.meldevel.feature.login

import android.app.Activity
import androidx.lifecycle.viewModelScope
import network.api.showError
import com.mivalin.meldevel.R
import com.mivalin.meldevel.util.LoadCallback
import app.tracking.AuthResult
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import app.model3.ApiErrorCode
import app.model3.AuthProvider
import app.model3.ErrorResult
import app.model3.ErrorState
import app.model3.IdleState
import app.model3.LoadingState
import app.model3.UiState
import com.google.android.material.snackbar.Snackbar

class LoginSettingObserver(
    private val activity: LoginSettingActivity,
    private val index: Int
) : (Any) -> Unit {
    /**
     * The Pair casts cannot check their type arguments at run time, so a Pair of other types
     * passes the cast and fails later, where first or second is used.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any) {
        when (index) {
            0 -> value.run {
                when (this) {
                    is LoadingState -> {
                        val root = activity.binding.root
                        // A LoadingState here shows the au ID failure text; a duration of 0 is
                        // Snackbar.LENGTH_LONG.
                        Snackbar.make(root, root.resources.getText(R.string.au_id_failed), 0).show()
                    }
                    is ErrorResult -> {
                        // Both codes for linking to another account, au ID and Google, share one
                        // message and are not tracked.
                        when (code) {
                            ApiErrorCode.USER_LINKED_ACCOUNT_LINKING_TO_ANOTHER_ACCOUNT_AUID.code,
                            ApiErrorCode.USER_LINKED_ACCOUNT_LINKING_TO_ANOTHER_ACCOUNT_GOOGLE.code -> {
                                val root = activity.binding.root
                                Snackbar.make(
                                    root,
                                    root.resources.getText(R.string.login_setting_linking_to_another_account),
                                    0
                                ).show()
                            }
                            else -> {
                                // Any other code goes through showError and is tracked under the
                                // AU tracking name, whatever the code is.
                                showError(error, activity, null)
                                activity.tracker.trackAccountAttachError(code, AuthProvider.AU.trackingName)
                            }
                        }
                    }
                    is ErrorState -> showError(cause, activity, null)
                    is IdleState -> Snackbar.make(
                        activity.binding.root,
                        activity.getString(R.string.login_google_sign_in_failed),
                        0
                    ).show()
                }
            }
            // The first value is the provider and the second is true to link or false to unlink.
            1 -> (value as Pair<AuthProvider, Boolean>).apply {
                when (first) {
                    AuthProvider.AU -> activity.viewModel.run {
                        // The au ID manager is set up once per view model; after a failed setup,
                        // loaded stays false, so the next request tries again.
                        if (!loaded) {
                            if (accountsLazy.value.initialize(activity)) {
                                loaded = true
                            } else {
                                IllegalStateException("Cannot setup setupAuIdLoginManager")
                                // A failed setup reports a LoadingState through resultSubject and
                                // returns, so neither linking nor unlinking starts.
                                resultSubject.onNext(LoadingState())
                                return
                            }
                        }
                        if (second) { // 連携
                            // The token subscription is added to compositeDisposable, so it can be
                            // disposed together with the view model's other subscriptions.
                            isLoadingFlow.value = true
                            // runBlocking holds the calling thread until fetchDateTime returns;
                            // the expiry flag it yields is passed to createObservable.
                            val isExpire = runBlocking { auIdRepository.fetchDateTime() }.isExpired()
                            // The token callback is written (its class stands nowhere): a token links the au ID
                            // account (LinkAuIdCoroutine); a failed token request ends as a failed setup does.
                            compositeDisposable.add(accountsLazy.value.createObservable(isExpire, object : LoadCallback {
                                override fun onSuccess(authId: String) { viewModelScope.launch { LinkAuIdCoroutine(authId) } }
                                override fun onError(loginReturnInfo: AuthResult) { isLoadingFlow.value = false; resultSubject.onNext(LoadingState()) }
                            }).subscribe())
                        } else { // 連携解除
                            isLoadingFlow.value = true
                            // Unlinking runs in viewModelScope, so it is cancelled if the view
                            // model is cleared first; the coroutine pushes its own result.
                            viewModelScope.launch {
                                UnlinkAuIdCoroutine()
                            }
                        }
                    }
                    AuthProvider.GOOGLE -> {
                        if (second) { // 連携
                            // Google linking goes through the sign-in Intent, and its result comes
                            // back to the activity's onActivityResult with request code 50011.
                            activity.startActivityForResult(activity.googleSignInIntent, 50011)
                        } else { // 連携解除
                            activity.viewModel.run {
                                // Unlinking Google follows the au ID path: loading is set first,
                                // then unlinkGoogleAccount runs in viewModelScope and is cancelled
                                // if the view model is cleared.
                                isLoadingFlow.value = true
                                viewModelScope.launch {
                                    unlinkGoogleAccount()
                                }
                            }
                        }
                    }
                    else -> Unit // 他のプロバイダ
                }
            }
            else -> (value as Pair<AuthProvider, Boolean>).apply {
                // When second is true, the attach is tracked, and a caller marked EndDiagnosis
                // gets RESULT_OK and a finish instead of a Snackbar; when false, the detach is
                // tracked.
                val message = if (second) {
                    activity.tracker.trackAccountAttached(activity.extrasLazy.value, first.trackingName)
                    val extras = activity.extrasLazy.value
                    // The !! throws if extras exist but hold no name string; return leaves invoke,
                    // so no Snackbar is shown.
                    if (extras != null && extras.getString("name")!! == FROM_END_DIAGNOSIS) {
                        activity.setResult(Activity.RESULT_OK)
                        activity.finish()
                        return
                    }
                    R.string.login_setting_attach_done
                } else {
                    val trackingName = first.trackingName
                    val extras = activity.extrasLazy.value
                    // For example, a Google detach opened with the name "Settings" sends
                    // AccountDetached with AccountType set to Google's trackingName and Referrer
                    // set to "Settings"; without extras only AccountType is sent.
                    val params = hashMapOf(ACCOUNT_TYPE to trackingName)
                    if (extras != null) {
                        params[REFERRER] = extras.getString("name")!!
                    }
                    activity.tracker.trackEvent(EVENT_NAME, params)
                    R.string.login_setting_detach_done
                }
                // Both outcomes that are not EndDiagnosis end here with the attach or detach
                // confirmation text.
                Snackbar.make(activity.binding.root, activity.getString(message), 0).show()
            }
        }
    }

    /**
     * These hold the detach event name, its parameter keys, and the extras name value that marks
     * the EndDiagnosis caller.
     */
    companion object {
        private const val FROM_END_DIAGNOSIS = "EndDiagnosis"
        private const val EVENT_NAME = "AccountDetached"
        private const val ACCOUNT_TYPE = "AccountType"
        private const val REFERRER = "Referrer"
    }
}
