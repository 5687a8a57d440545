/*
 * Builds the transfer-token request screen by wiring Rx streams between its views, its view model
 * and consumer objects. onCreate first fills the base-class fields and viewModelFactory from the
 * application's AppComponent, then inflates the binding and sets up the toolbar. It then
 * subscribes: view-model results feed consumers, and button clicks are mapped and passed on. The
 * subscriptions at 49, 64 and 66 live in activityDisposables, which onDestroy clears.
 */
package com.mivalin.meldevel.activity

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import app.main.core.activity.BaseActivity
import app.main.core.activity.HowToClickMapper
import app.main.core.activity.IssueErrorConsumer
import app.main.core.activity.IssuedTokenConsumer
import app.main.core.activity.SubmitClickMapper
import app.main.core.databinding.ActivityUserTransferTokenRequestBinding
import app.main.core.di.AppComponent
import app.main.core.util.trackScreen
import app.main.core.viewmodel.SubmitTapConsumer
import app.main.core.viewmodel.UserTransferTokenRequestViewModel
import app.main.core.viewmodel.factory.ViewModelFactory
import c.j.a.e
import com.mivalin.meldevel.MainApplication
import com.mivalin.meldevel.R
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import unnamed.TransferTokenConsumer

class UserTransferTokenRequestActivity : BaseActivity() {
    lateinit var binding: ActivityUserTransferTokenRequestBinding
    lateinit var viewModelFactory: ViewModelFactory
    val viewModel: UserTransferTokenRequestViewModel by lazy { ViewModelProviders.of(this, viewModelFactory).get(UserTransferTokenRequestViewModel::class.java) }
    private val activityDisposables = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val component = (MainApplication.getInstance().appComponent as AppComponent)
        errorHandler = component.errorHandlerProvider.get()
        connectionMonitor = component.connectionMonitorProvider.get()
        managedSubscriptions = component.managedSubscriptions()
        progressDialogBuilder = component.progressDialogBuilder()
        viewModelFactory = component.viewModelFactory()

        // The binding must exist before the toolbar and buttons below are read from it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_user_transfer_token_request)

        binding.toolbar.run {
            title = getString(R.string.screen_user_transfer)
            setNavigationIcon(R.drawable.ic_back)
            setNavigationOnClickListener { onBackPressed() }
        }

        viewModel.onTransferTokenIssuedSubject.subscribe(TransferTokenConsumer(0, this)).addTo(activityDisposables)

        e.S(binding.howToButton).map(HowToClickMapper).subscribe(TransferTokenConsumer(1, this))

        val postButtonObservable = e.k(binding.postButton)
                .map(SubmitClickMapper(this))

        viewModel.run {
            // This subscription goes into the view model's own disposable, not
            // activityDisposables, so onDestroy here does not clear it.
            val subscription = postButtonObservable.subscribe(SubmitTapConsumer(this))
            disposable.add(subscription)
        }


        //API実行後の処理
        //エラー時
        viewModel.errorPostIssuedTransferTokenObservable.subscribe(IssueErrorConsumer(this)).addTo(activityDisposables)
        //レスポンス後
        viewModel.responseGetIssuedTransferTokenObservable.subscribe(IssuedTokenConsumer(this)).addTo(activityDisposables)

        tracker().trackScreen("/settings/account_transfer_token_request")
    }

    override fun onDestroy() {
        // clear() disposes every held subscription before the base class tears down.
        activityDisposables.clear()
        super.onDestroy()
    }
}
