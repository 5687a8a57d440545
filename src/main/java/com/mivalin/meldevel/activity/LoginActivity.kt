/*
 * Offers sign-in with a Google account or an au ID, plus buttons that start account transfer by
 * other means or by email. Google sign-in goes out through startActivityForResult and comes back
 * in onActivityResult, which passes the account's c_4 value and the market id to LoginViewModel.
 * Failures on either path are pushed to shouldShowError, which is consumed together with
 * shouldShowTransition by subscriptions made in onCreate and disposed in onDestroy. Injection must
 * run before the lazy view model is first read.
 */
package com.mivalin.meldevel.activity

import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import app.common.core.base.BaseActivity
import app.common.core.base.LoginErrorConsumer
import app.common.core.base.LoginTransitionConsumer
import app.common.core.databinding.LoginBinding
import app.common.core.model.LoginError
import app.common.core.model.ReferrerType
import app.common.core.type.MarketId
import app.common.core.viewmodel.AuIdTokenErrorHandler
import app.common.core.viewmodel.AuIdTokenSuccessHandler
import app.common.core.viewmodel.LoginViewModel
import app.common.core.viewmodel.LoginWithAuIdTokenCallback
import app.common.core.viewmodel.factory.ViewModelFactory
import com.mivalin.meldevel.MainApplication
import com.mivalin.meldevel.R
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.internal.Preconditions
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject

class LoginActivity : BaseActivity() {
    /**
     * This is read from the "referrer" extra. The transfer buttons send its ReferrerType.ARG_NAME
     * entry as the analytics Referrer, and logLoginShow receives the whole bundle.
     */
    private val referrerBundle by lazy { intent.getBundleExtra("referrer") }
    private val viewModel by lazy { ViewModelProviders.of(this, viewModelFactory).get(LoginViewModel::class.java) }
    private val loginConsumerDisposables = CompositeDisposable()
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    companion object {
        /**
         * Used both to start the Google sign-in activity and to pick out its result in
         * onActivityResult.
         */
        private const val GOOGLE_SIGN_IN_REQUEST_CODE = 50011

        @JvmStatic
        fun getReferrerBundle(activity: LoginActivity): Bundle {
            return activity.referrerBundle
        }
    }

    private lateinit var binding: LoginBinding

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val viewModel = viewModel
        val marketId = MarketId.from(getString(R.string.market_id))
        // Results with other request codes are ignored. getResult throws ApiException when sign-in
        // failed, which is caught below. A null account, or a null or empty c_4, falls through to
        // a generic Google error, and only a usable value reaches loginWithGoogle and returns
        // early.
        if (requestCode == GOOGLE_SIGN_IN_REQUEST_CODE) {
            val task = GoogleSignIn.getSignedInAccountFromIntent(data)
            try {
                val account = task.getResult(ApiException::class.java)
                if (account != null) {
                    val idToken = account.c_4
                    if (idToken != null && idToken.isNotEmpty()) {
                        viewModel.loginWithGoogle(account.c_4!!, marketId)
                        return
                    }
                }
                viewModel.shouldShowError.onNext(LoginError.Google(IllegalStateException("Cannot get GoogleIdToken")))
            } catch (apiException: ApiException) {
                viewModel.shouldShowError.onNext(LoginError.Google(apiException))
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must come first because the lazy viewModel reads viewModelFactory, a lateinit
        // field filled here, so reading the view model any earlier would throw.
        MainApplication.getInstance().component.inject(this)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login)
        binding.otherTransferButton.setOnClickListener {
            val name = referrerBundle.getString(ReferrerType.ARG_NAME)!!
            analyticsTracker.logEvent("AccountTransferOtherClick", mapOf("Referrer" to name))
            startActivity(TransferAccountActivity.createIntent(this, ReferrerType.Login))
        }
        binding.emailTransferButton.setOnClickListener {
            val name = referrerBundle.getString(ReferrerType.ARG_NAME)!!
            analyticsTracker.logEvent("AccountTransferEmailClick", mapOf("Referrer" to name))
            startActivity(Intent(this, UserTransferTokenRequestActivity::class.java))
        }
        binding.auIdLoginButton.setOnClickListener {
            // The au ID login manager is set up once, before the first login attempt
            if (!viewModel.isAuIdLoginManagerSetUp) {
                // get() waits for the setup result. On failure an error is shown and the click
                // stops, and the flag stays false so the next click tries again. The flag lives on
                // the view model, so it survives configuration-change recreation.
                val isSetUp = if (!viewModel.auIdLoginManager.setup(this, "YOUR_AU_ID_APP_ID", "auone_token").get()) {
                    viewModel.shouldShowError.onNext(LoginError.AuId(IllegalStateException("Cannot setup setupAuIdLoginManager")))
                    false
                } else {
                    viewModel.isAuIdLoginManagerSetUp = true
                    true
                }
                if (!isSetUp) {
                    return@setOnClickListener
                }
            }
            val marketId = MarketId.from(getString(R.string.market_id))
            // blockingSingle waits for the stored au ID info. For example, with auIdTokenExpire at
            // 1000, a now.H() of 900 gives forceRefresh false, while 1001 gives true, and an
            // expiry of 0 always gives true.
            val auIdTokenExpire = viewModel.auIdInfoRepository.getAuIdInfo().blockingSingle().auIdTokenExpire
            val now = k1.b.a.d.M()
            // Refresh the token when it has expired or no expiry is stored yet
            val forceRefresh = !(now.H() <= auIdTokenExpire && auIdTokenExpire != 0L)
            viewModel.auIdLoginManager.requestToken(forceRefresh, LoginWithAuIdTokenCallback(viewModel, marketId))
                    .subscribeBy(AuIdTokenErrorHandler, AuIdTokenSuccessHandler(viewModel))
        }
        // The client is built once per onCreate and captured by the click listener below.
        val googleSignInOptions = GoogleSignInOptions.Builder(GoogleSignInOptions.p).b("YOUR_GOOGLE_CLIENT_ID.apps.googleusercontent.com").a()
        val googleSignInClient = GoogleSignInClient(this, Preconditions.checkNotNull(googleSignInOptions))
        binding.googleSignInButton.setSize(1)
        binding.googleSignInButton.setOnClickListener {
            startActivityForResult(googleSignInClient.a(), GOOGLE_SIGN_IN_REQUEST_CODE)
        }
        // These subscriptions are added to this activity's disposable, so they last as long as
        // this activity, not the view model.
        viewModel.shouldShowError.subscribe(LoginErrorConsumer(this)).addTo(loginConsumerDisposables)
        viewModel.shouldShowTransition.subscribe(LoginTransitionConsumer(this)).addTo(loginConsumerDisposables)
        analyticsTracker.logLoginShow(referrerBundle)
    }

    override fun onDestroy() {
        // Clearing here stops the consumers, which hold this activity, once it is destroyed, even
        // if the view model lives on.
        loginConsumerDisposables.clear()
        super.onDestroy()
    }
}
