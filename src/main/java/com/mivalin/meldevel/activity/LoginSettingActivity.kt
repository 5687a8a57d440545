/*
 * Lists the user's linked accounts and lets a Google account be linked. onCreate starts a fetch
 * through the view model's repository, with results going to LinkedAccountResultHandler and errors
 * to LinkedAccountErrorHandler. The linkedAccountItems observer feeds a Groupie adapter that
 * already holds a header. Google linking returns through onActivityResult to linkGoogleAccount,
 * and failures go to shouldShowError. The error, setting-click and setting-dialog streams are
 * consumed through activityDisposable until onDestroy.
 */
package com.mivalin.meldevel.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.DividerItemDecoration
import app.common.core.base.BaseActivity
import app.common.core.base.LinkedAccountItemsObserver
import app.common.core.base.LoginSettingErrorConsumer
import app.common.core.databinding.LoginSettingBinding
import app.common.core.model.LoginError
import app.common.core.model.ReferrerType
import app.common.core.ui.item.LinkedAccountHeaderItem
import app.common.core.viewmodel.LinkedAccountErrorHandler
import app.common.core.viewmodel.LinkedAccountResultHandler
import app.common.core.viewmodel.LoginSettingViewModel
import app.common.core.viewmodel.factory.ViewModelFactory
import com.mivalin.meldevel.MainApplication
import com.mivalin.meldevel.R
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.internal.Preconditions
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject
import unnamed.LoginSettingEventConsumer

class LoginSettingActivity : BaseActivity() {
    /**
     * This is null when the activity starts without a referrer, such as from createIntent with a
     * null ReferrerType, and onCreate's analytics code allows for that.
     */
    private val referrerBundle by lazy { intent.getBundleExtra("referrer") }
    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    private lateinit var binding: LoginSettingBinding
    private val activityDisposable = CompositeDisposable()
    private val viewModel by lazy { ViewModelProviders.of(this, viewModelFactory).get(LoginSettingViewModel::class.java) }

    companion object {
        private const val GOOGLE_SIGN_IN_REQUEST_CODE = 50011

        @JvmStatic
        fun getReferrerBundle(activity: LoginSettingActivity): Bundle? {
            return activity.referrerBundle
        }

        @JvmStatic
        fun createIntent(context: Context, referrer: ReferrerType?): Intent {
            val intent = Intent(context, LoginSettingActivity::class.java)
            intent.putExtra("referrer", referrer?.toBundle())
            return intent
        }

        @JvmStatic
        fun getBinding(activity: LoginSettingActivity): LoginSettingBinding {
            return activity.binding
        }
    }

    /**
     * Built on first read and then reused. It comes from a client made with the same options as in
     * LoginActivity.
     */
    val googleSignInIntent: Intent by lazy {
        GoogleSignInOptions.Builder(GoogleSignInOptions.p).b("YOUR_GOOGLE_CLIENT_ID.apps.googleusercontent.com").a().let { options ->
            GoogleSignInClient(this, Preconditions.checkNotNull(options))
        }.a()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val viewModel = viewModel
        // The flow matches LoginActivity's, except that a usable c_4 value goes to
        // linkGoogleAccount with no market id. Null, empty or failed results all end on
        // shouldShowError.
        if (requestCode == GOOGLE_SIGN_IN_REQUEST_CODE) {
            val task = GoogleSignIn.getSignedInAccountFromIntent(data)
            try {
                val account = task.getResult(ApiException::class.java)
                if (account != null) {
                    val idToken = account.c_4
                    if (idToken != null && idToken.isNotEmpty()) {
                        viewModel.linkGoogleAccount(account.c_4!!)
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
        MainApplication.getInstance().component.inject(this)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login_setting)
        binding.toolbar.apply {
            title = getString(R.string.screen_login_setting)
            setNavigationIcon(R.drawable.ic_back)
            setNavigationOnClickListener { finish() }
        }

        // This subscription goes into the view model's compositeDisposable, not
        // activityDisposable, so onDestroy here does not cancel it.
        viewModel.linkedAccountRepository.fetchLinkedAccounts()
                .subscribeBy(LinkedAccountErrorHandler(viewModel), LinkedAccountResultHandler(viewModel))
                .addTo(viewModel.compositeDisposable)

        val groupAdapter = GroupAdapter<GroupieViewHolder>()
        binding.recyclerView.apply {
            adapter = groupAdapter
            setHasFixedSize(true)
            addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
        }
        // The header is added before the observer is registered, so it is already in the adapter
        // when items first arrive.
        groupAdapter.add(LinkedAccountHeaderItem())
        viewModel.linkedAccountItems.observe(this, LinkedAccountItemsObserver(groupAdapter))

        viewModel.shouldShowError.subscribe(LoginSettingErrorConsumer(this)).addTo(activityDisposable)
        // Both event streams share one consumer class, told apart by its first argument.
        viewModel.onSettingClick.subscribe(LoginSettingEventConsumer(0, this)).addTo(activityDisposable)
        viewModel.shouldShowSettingDialog.subscribe(LoginSettingEventConsumer(1, this)).addTo(activityDisposable)

        val bundle = referrerBundle
        // The map stays empty without a referrer bundle, and otherwise the bundle's
        // ReferrerType.ARG_NAME entry becomes the Referrer parameter.
        val params = HashMap<String, String>()
        if (bundle != null) {
            params["Referrer"] = bundle.getString(ReferrerType.ARG_NAME)!!
        }
        analyticsTracker.logEvent("LinkedAccountShow", params)
        analyticsTracker.logScreenView("/linked_account", "アカウント連携")
    }

    override fun onDestroy() {
        // Disposes the error and event subscriptions, so their consumers, which hold this
        // activity, stop once it is destroyed.
        activityDisposable.clear()
        super.onDestroy()
    }
}
