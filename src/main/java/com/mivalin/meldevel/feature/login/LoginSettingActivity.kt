/*
 * Lists the user's sign-in providers and whether each is linked, fed by LoginSettingViewModel.
 * onCreate builds the toolbar and list, binds the sorted accounts LiveData to the adapter, and
 * routes the view model's three Rx subjects to LoginSettingObserver instances. It also logs a show
 * event and a page view. The subscriptions live in the view model's CompositeDisposable and are
 * removed when this activity is destroyed, while the loading StateFlow enables or disables the
 * list. onActivityResult finishes Google linking: a non-empty ID token sets the loading flag and
 * starts linkGoogleAccount, and any other outcome pushes IdleState to resultSubject.
 */
package com.mivalin.meldevel.feature.login

import com.mivalin.meldevel.feature.login.linkGoogleAccount
import android.content.Intent
import android.os.Bundle
import android.widget.Toast

import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.DividerItemDecoration

import adapter.LoginSettingAdapter
import app.binding.QuestionListBinding
import app.model3.AuthProvider
import app.model3.IdleState
import app.util2.AppUtils

import com.mivalin.meldevel.R
import com.mivalin.meldevel.feature.AdjustLifecycleObserver
import com.mivalin.meldevel.util.AnalyticsTracker
import com.mivalin.meldevel.util.extension.applyInsetsTo
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.common.api.ApiException
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class LoginSettingActivity : LoginSettingActivityBase() {
    @Inject
    lateinit var tracker: AnalyticsTracker

    lateinit var binding: QuestionListBinding

    /**
     * Reads intent.extras once; a null result means no Referrer key is added to the show event in
     * onCreate.
     */
    internal val extrasLazy = lazy { intent.extras }

    /** The Google sign-in page's intent (a new client each time). */
    internal val googleSignInIntent get() = LoginSettingSupplier(this, 1)() as Intent
    internal val viewModel: LoginSettingViewModel by viewModels()

    val composite = lazy { ComposeView(this) }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        viewModel.run {
            // Only request code 50011 is handled; any other code does nothing beyond the base
            // call.
            when (requestCode) {
                // Result of the Google sign-in request
                50011 -> {
                    val result = GoogleSignIn.getSignedInAccountFromIntent(data)
                    try {
                        val credential = result.getResult(ApiException::class.java)
                        val idToken = credential?.idToken
                        // A null credential or an empty token skips this branch and ends in
                        // IdleState, as does an ApiException thrown by getResult.
                        if (!idToken.isNullOrEmpty()) {
                            isLoadingFlow.value = true
                            viewModelScope.launch {
                                // Marks only the Google row as connected (also when it was linked
                                // already) and clears the loading flag.
                                linkGoogleAccount(idToken)
                            }
                            // Returns so that the IdleState emission below is not sent while
                            // linking runs.
                            return
                        }
                        resultSubject.onNext(IdleState())
                    } catch (exception: ApiException) {
                        resultSubject.onNext(IdleState())
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        AppUtils.lockPortrait(this)

        lifecycle.addObserver(AdjustLifecycleObserver.instance)

        binding = QuestionListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Set up edge to edge
        enableEdgeToEdge()
        binding.root.applyInsetsTo(binding.appbar, null)

        val toolbar = binding.toolbar
        toolbar.title = getString(R.string.screen_login_setting)
        toolbar.setNavigationIcon(R.drawable.ic_back)
        toolbar.setNavigationOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }

        val loginSettingAdapter = LoginSettingAdapter()
        binding.questionList.apply {
            adapter = loginSettingAdapter
            setHasFixedSize(true)
            addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
        }

        viewModel.accounts.observe(this) { accounts ->
            loginSettingAdapter.setData(accounts)
        }

        // Results, a row's tap and a finished link or unlink each go to their LoginSettingObserver.
        val resultDisposable = viewModel.resultSubject.subscribe { result -> LoginSettingObserver(this, 0)(result) }
        // The view model owns these disposables and can outlive this activity, so without the
        // removal below they would keep delivering to a destroyed instance.
        viewModel.compositeDisposable.add(resultDisposable)

        val stateDisposable = viewModel.stateSubject.subscribe { state -> LoginSettingObserver(this, 1)(state) }
        viewModel.compositeDisposable.add(stateDisposable)

        val eventDisposable = viewModel.eventSubject.subscribe { event -> LoginSettingObserver(this, 2)(event) }
        viewModel.compositeDisposable.add(eventDisposable)
        lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                // CompositeDisposable.remove also disposes each subscription, so the destroyed
                // activity stops receiving items even though the view model survives a
                // configuration change.
                listOf(resultDisposable, stateDisposable, eventDisposable).forEach { viewModel.compositeDisposable.remove(it) }
            }
        })

        val extras = extrasLazy.value
        val eventParam = HashMap<String, String>()
        if (extras != null) {
            eventParam["Referrer"] = extras.getString("name")!!
        }
        tracker.trackEvent("LinkedAccountShow", eventParam)
        tracker.trackPageView("/linked_account", "\u30a2\u30ab\u30a6\u30f3\u30c8\u9023\u643a")
        lifecycleScope.launch {
            // Collects for the activity's lifetime; while isLoadingFlow is true, as set before
            // linking starts, the list is disabled.
            viewModel.loadingState.collect { isLoading ->
                binding.questionList.isEnabled = !isLoading
            }
        }
    }
}
