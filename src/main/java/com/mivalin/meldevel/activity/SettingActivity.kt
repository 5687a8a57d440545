/*
 * Shows a settings web page in a WebViewFragment and turns one custom link from that page into an
 * auID login. Tapping the link checks a token through AuIdLoginManager, then fetches an auID
 * token, forcing a refresh when the stored expiry has passed or is zero. The manager reports back
 * through AuIdLoginCallback, which sends the token to the premium-subscribe API behind a progress
 * dialog. On a response it stores the user and purchases, posts an AuIdLoginEvent and logs
 * analytics. A granted permission result re-enters the same login path.
 */
package com.mivalin.meldevel.activity

import android.app.ProgressDialog
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.webkit.WebView
import androidx.databinding.DataBindingUtil
import com.mivalin.meldevel.MainApplication
import com.mivalin.meldevel.R
import com.mivalin.meldevel.entity.AuLogin
import com.mivalin.meldevel.http.PremiumSubscribeApi
import com.google.android.material.snackbar.Snackbar
import com.lanretix.android.ast.auIdLogin
import core.app.common.base.BaseActivity
import core.app.common.base.SnackbarDismissCallback
import core.app.common.databinding.ActivitySettingBinding
import core.app.common.di.AppComponent
import core.app.common.error.handleError
import core.app.common.event.AuIdLoginEvent
import core.app.common.event.EventBus
import core.app.common.fragment.WebViewController
import core.app.common.fragment.WebViewFragment
import core.app.common.manager.AuIdLoginManager
import core.app.common.repository.Preferences
import core.app.common.repository.PremiumSubscribeRepository
import core.app.common.repository.UserSession
import core.app.common.tracking.AnalyticsEvent
import core.lib.rx.onFinally
import core.lib.rx.subscribeBy
import core.lib.rx.subscribeSafely
import java.time.Instant
import timber.log.Timber

class SettingActivity : BaseActivity(), WebViewController.WebViewCallback {

  /**
   * Built on first use in onSuccess and cannot be cancelled, so the user waits for the request;
   * DismissProgressAction closes it whether the call succeeds or fails.
   */
  val progressDialog: ProgressDialog by lazy {
    // Falls back to the application context when no activity context is available
    val context: Context = this ?: MainApplication.getInstance().applicationContext
    ProgressDialog(context, 0).apply {
      setCancelable(false)
      setMessage(context.getString(R.string.sending))
    }
  }
  lateinit var binding: ActivitySettingBinding
  lateinit var auIdRepository: Preferences
  lateinit var premiumSubscribeRepository: PremiumSubscribeRepository
  lateinit var purchaseRepository: UserSession
  val auIdLoginManager: AuIdLoginManager by lazy { AuIdLoginManager() }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    (MainApplication.getInstance().appComponent as AppComponent).run {
      userSession = sessionProvider.get()
      analyticsTracker = analyticsTrackerProvider.get()
      adUtils = adUtils()
      bindingInflater = bindingInflater()
      auIdRepository = auIdRepositoryProvider.get()
      premiumSubscribeRepository = premiumSubscribeRepositoryProvider.get()
      purchaseRepository = purchaseRepositoryProvider.get()
    }

    binding = DataBindingUtil.setContentView(this, R.layout.activity_setting)

    // Runs only on first creation; after a recreation the fragment manager restores the existing
    // WebViewFragment, and replacing it again would reload the page.
    if (savedInstanceState == null) {
      supportFragmentManager.beginTransaction()
          .replace(
              R.id.setting_content, WebViewFragment().apply {
            arguments = Bundle().apply {
              putString("url", "https://qa.app.example/settings")
            }
          }
          ).commit()
    }
  }

  override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults)

    // Login is retried only when the manager accepts this result; any other outcome shows the
    // missing-permission message.
    if (auIdLoginManager.handlePermissionResult(requestCode, grantResults)) {
      startAuIdLogin()
    } else {
      Snackbar.make(binding.root, getString(R.string.not_found_permission), Snackbar.LENGTH_LONG).show()
    }
  }

  override fun shouldOverrideUrl(webView: WebView?, url: String?): Boolean {
    return if (url != null) {
      val uri = Uri.parse(url)
      // Matches only scheme exampleapp, host premium, path /au_login; returning true stops the
      // WebView from loading that link, while false for other or null URLs lets it load normally.
      if (uri.scheme == "exampleapp" && uri.host == "premium" && uri.path == "/au_login") {
        // Only the first value of the returned pair decides whether login may start.
        if (!auIdLoginManager.checkAuOneToken(this, "AU_ID_APP_ID_PLACEHOLDER", "auone_token").first) {
          Snackbar.make(binding.root, getString(R.string.au_id_failed), Snackbar.LENGTH_LONG).show()
        } else {
          startAuIdLogin()
        }
        true
      } else {
        false
      }
    } else {
      false
    }
  }

  /**
   * Left empty: page progress is not shown.
   */
  override fun onProgressChanged(progress: Int) {

  }

  override fun onPageFinished(webView: WebView?, url: String?) {

  }

  override fun onReload(webView: WebView) {
    webView.reload()
  }

  fun startAuIdLogin() {
    // Blocks the caller until the repository emits one value.
    val auAuthInfo = auIdRepository.observeAuIdInfo().blockingSingle()
    // With an expiry of 1000 and a current time of 2000 the token is refreshed; an expiry of 0
    // also forces a refresh.
    val forceReload = Instant.now().toEpochMilli() > auAuthInfo.auIdTokenExpire || auAuthInfo.auIdTokenExpire == 0L
    // The emitted result is dropped by AuIdLoginResultIgnorer, since success arrives through the
    // callback; errors go to handleError.
    auIdLoginManager.fetchAuIdToken(forceReload, AuIdLoginCallback())
        .compose(bindToLifecycle())
        .subscribeSafely(AuIdLoginResultIgnorer) { e ->
          handleError(e, this, null)
        }
  }

  object AuIdLoginResultIgnorer : (auIdLogin.ASTResult) -> Unit {
    override fun invoke(p1: auIdLogin.ASTResult) {
    }
  }

  /**
   * auIDログイン成功時などのコールバックを受け取るリスナー
   */
  inner class AuIdLoginCallback : AuIdLoginManager.Callback {

    override fun onSuccess(accessToken: String, accessTokenSecret: String) {
      Timber.tag("[accessToken]").d("accessToken:*** accessTokenSecret:***")
      progressDialog.show()
      // onFinally runs DismissProgressAction after either success or error, and bindToLifecycle
      // drops the result once the activity is gone.
      premiumSubscribeRepository.apiClient.create(PremiumSubscribeApi::class.java).auLogin(accessToken)
          .onFinally(DismissProgressAction())
          .compose(bindToLifecycle())
          .subscribeBy(AuLoginSuccessHandler(), AuLoginErrorHandler())
    }

    inner class DismissProgressAction : () -> Unit {
      override fun invoke() {
        progressDialog.dismiss()
      }
    }

    inner class AuLoginSuccessHandler : (AuLogin) -> Unit {
      override fun invoke(response: AuLogin) {
        // User and purchases are saved before the event is posted, so listeners that react to it
        // can read the new data.
        currentUserSession().saveUser(response.user)
        purchaseRepository.savePurchases(response.purchases)
        EventBus.post(AuIdLoginEvent())

        Snackbar.make(binding.root, getString(R.string.au_id_success), Snackbar.LENGTH_LONG)
            .addCallback(SnackbarDismissCallback(this))
            .show()

        with(analytics()) {
          logCustomEvent("AuIdLoginSuccess", emptyMap())
          logEvent(AnalyticsEvent.AU_LOGIN)
        }
      }
    }

    inner class AuLoginErrorHandler : (Throwable) -> Unit {
      override fun invoke(e: Throwable) {
        handleError(e, this@SettingActivity)
      }
    }

    /**
     * Left empty: a failed auID login shows no message here.
     */
    override fun onError(result: auIdLogin.ASTResult) {

    }
  }
}
