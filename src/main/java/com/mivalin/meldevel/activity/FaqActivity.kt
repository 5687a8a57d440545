/*
 * Shows the FAQ web page in a FaqFragment and runs an au ID logout started from inside that page.
 * When the page navigates to a URL with scheme meldevel, host premium and path /au_logout,
 * shouldOverrideUrlLoading checks the au ID token; on success refreshAuIdLogin fetches a login,
 * and AuLoginCallback then calls the premium logout API, clears stored au ID data, saves the
 * returned user and purchases and posts a LogoutEvent. A permission result accepted by the login
 * manager restarts the same refresh.
 */
package com.mivalin.meldevel.activity

import android.app.ProgressDialog
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.webkit.WebView
import androidx.databinding.DataBindingUtil
import app.client.core.base.BaseActivity
import app.client.core.databinding.ActivityFaqBinding
import app.client.core.error.ErrorHandler
import app.client.core.event.EventBus
import app.client.core.event.LogoutEvent
import app.client.core.fragment.FaqFragment
import app.client.core.fragment.WebFragment
import app.client.core.repository.Preferences
import app.client.core.repository.PremiumSubscribeRepository
import app.client.core.repository.UserSession
import app.client.core.util.AuIdLoginManager
import app.rx.ext.onFinish
import app.rx.ext.subscribeNoRetry
import app.rx.ext.subscribeSafely
import com.mivalin.meldevel.MainApplication
import com.mivalin.meldevel.R
import com.mivalin.meldevel.entity.AuLogout
import com.mivalin.meldevel.http.PremiumSubscribeApi
import com.google.android.material.snackbar.Snackbar
import com.lanretix.android.ast.auIdLogin
import io.reactivex.Observable
import java.time.Instant
import javax.inject.Inject

class FaqActivity : BaseActivity(), WebFragment.Listener {
    private lateinit var binding: ActivityFaqBinding

    /**
     * Built only when AuLoginCallback.onSuccess first shows it; it cannot be cancelled, so it
     * stays up until the logout request's onFinish dismisses it.
     */
    private val progressDialogLazy = lazy {
        // Falls back to the application context when no activity context is available
        val activityContext: Context? = this
        val context = activityContext ?: MainApplication.getInstance().applicationContext
        val progressDialog = ProgressDialog(context)
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER)
        progressDialog.setCancelable(false)
        progressDialog.setMessage(context.getString(R.string.sending))
        progressDialog
    }

    private val anchorLazy = lazy { intent.getStringExtra("anchor") }

    @Inject
    lateinit var auIdRepository: Preferences

    @Inject
    lateinit var premiumSubscribeRepository: PremiumSubscribeRepository

    @Inject
    lateinit var purchaseRepository: UserSession

    /**
     * One manager instance, created on first use, is shared by the permission handler, URL
     * interception and refreshAuIdLogin.
     */
    private val auIdLoginManagerLazy: Lazy<AuIdLoginManager> = lazy { AuIdLoginManager() }

    private val auIdLoginManager: AuIdLoginManager
        get() = auIdLoginManagerLazy.value

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Runs first so the @Inject repositories are set before any callback reads them.
        MainApplication.getInstance().appComponent.inject(this)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_faq)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().apply {
                // With anchor "billing" the URL is the FAQ address followed by "#billing"; without
                // the extra the bare address is used.
                val urlString = anchorLazy.value?.let { "https://qa.help-center.example/faq#$it" } ?: "https://qa.help-center.example/faq"
                replace(R.id.faq_content, FaqFragment().apply { arguments = Bundle().apply { putString("url", urlString) } })
                commit()
            }
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String?>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // A true result restarts the login refresh; any other result shows the missing-permission
        // snackbar.
        if (auIdLoginManager.handlePermissionResult(requestCode, grantResults)) {
            refreshAuIdLogin()
        } else {
            val text = getString(R.string.not_found_permission)
            Snackbar.make(binding.root, text, Snackbar.LENGTH_LONG).show()
        }
    }

    /**
     * Returns true, consuming the navigation, only for the meldevel/premium//au_logout URL; a null
     * or any other URL returns false and the WebView loads it. Only the first component of
     * checkToken's result is used: false shows the token-failure snackbar, true starts
     * refreshAuIdLogin.
     */
    override fun shouldOverrideUrlLoading(view: WebView?, url: String?) =
        url?.let { Uri.parse(it) }?.let { uri ->
            uri.scheme == "meldevel" && uri.host == "premium" && uri.path == "/au_logout"
        }?.takeIf { it }?.also {
            auIdLoginManager.checkToken(this, "YOUR_AU_ID_APP_ID", "auone_token").first.let { isSuccess ->
                if (!isSuccess) {
                    val message = getString(R.string.au_id_token_failed)
                    Snackbar.make(binding.root, message, Snackbar.LENGTH_LONG).show()
                }
                if (isSuccess) {
                    refreshAuIdLogin()
                }
            }
        } ?: false

    override fun onProgressChanged(progress: Int) {
        // Do nothing
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        // Do nothing
    }

    /**
     * Retry simply reloads the page that failed.
     */
    override fun onRetry(webView: WebView) {
        webView.reload()
    }

    private fun refreshAuIdLogin() {
        // blockingSingle waits on the calling thread for the stored au ID info before the fetch
        // mode is chosen.
        val auIdInfo = auIdRepository.authInfo().blockingSingle()
        // Forces a refresh when the stored expiry in epoch seconds has passed or is 0: with expiry
        // 1000 and now 1500 it is true, and expiry 0 forces it regardless of the clock.
        val forceRefresh = Instant.now().epochSecond > auIdInfo.auIdTokenExpire || auIdInfo.auIdTokenExpire == 0L
        // Bound to the activity's lifecycle; stream errors go to ErrorHandler without retry, while
        // the login outcome itself arrives through AuLoginCallback.
        auIdLoginManager.fetchAuIdLogin(forceRefresh, AuLoginCallback(this))
            .compose(bindToLifecycle())
            .subscribeNoRetry(
                { },
                { e -> ErrorHandler.handleError(e, this, null) }
            )
    }

    private class AuLoginCallback(
        private val activity: FaqActivity
    ) : AuIdLoginManager.Callback {

        override fun onSuccess(accessToken: String, accessTokenSecret: String) {
            activity.progressDialogLazy.value.show()

            activity.premiumSubscribeRepository.apiProvider.create(PremiumSubscribeApi::class.java).auLogout(accessToken)
                .onFinish { activity.progressDialogLazy.value.dismiss() }
                .compose(activity.bindToLifecycle())
                .subscribeSafely(
                    { logout: AuLogout ->
                        activity.auIdRepository.store.clearAuIdInfo()
                        Observable.just(true)
                        // Once stored au ID info is cleared, the user and purchases returned by
                        // the logout replace the local ones, and LogoutEvent notifies other
                        // subscribers.
                        activity.userSession().saveUser(logout.user)
                        activity.purchaseRepository.savePurchases(logout.purchases)
                        EventBus.post(LogoutEvent())

                        Snackbar.make(
                            activity.binding.root,
                            activity.getString(R.string.au_id_logout_success),
                            Snackbar.LENGTH_LONG
                        ).show()
                        activity.tracker().clearScreen()
                    },
                    { e ->
                        ErrorHandler.handleError(e, activity)
                    }
                )
        }

        /**
         * Failures are reported with a snackbar; no dialog has been shown yet, so nothing needs dismissing.
         */
        override fun onError(result: auIdLogin.ASTResult) {
            Snackbar.make(
                activity.binding.root,
                activity.getString(R.string.au_id_token_failed),
                Snackbar.LENGTH_LONG
            ).show()
        }
    }
}
