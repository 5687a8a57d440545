/*
 * Takes an account transfer token from the launching intent's "token" extra and hands it to
 * UserTransferVerifyViewModel for verification. onCreate injects dependencies, binds the layout,
 * subscribes a SubmitConsumer for the view model to the value built around submitTokenProcessor,
 * attaches the three event consumers, and only then pushes the token. The submit subscription goes
 * to the view model's disposable, while the event subscriptions sit in activityDisposables, which
 * onDestroy clears.
 */
package com.mivalin.meldevel.activity

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import app.core.common.base.BaseActivity
import app.core.common.base.FirstEventConsumer
import app.core.common.base.SecondEventConsumer
import app.core.common.base.ThirdEventConsumer
import app.core.common.databinding.UserTransferVerifyBinding
import app.core.common.viewmodel.SubmitConsumer
import app.core.common.viewmodel.UserTransferVerifyViewModel
import app.core.common.viewmodel.factory.ViewModelFactory
import c1.e.i0.e.d.b1_2
import c1.e.m0.b
import com.mivalin.meldevel.MainApplication
import com.mivalin.meldevel.R
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import javax.inject.Inject

/**
 * アカウント引き継ぎトークン検証画面
 * インテントで受け取ったトークンを送信する
 */
class UserTransferVerifyActivity : BaseActivity() {

    lateinit var binding: UserTransferVerifyBinding

    @Inject lateinit var viewModelFactory: ViewModelFactory
    /**
     * Read lazily from the "token" extra; getStringExtra gives null when the extra is absent.
     */
    private val tokenSupplier by lazy { intent.getStringExtra("token") }
    private val submitTokenProcessor = b<String>()
    private val activityDisposables = CompositeDisposable()
    /**
     * Lazy, so viewModelFactory has been injected in onCreate before the first access at the
     * submit subscription.
     */
    val viewModel: UserTransferVerifyViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory).get(UserTransferVerifyViewModel::class.java)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must come before any use of viewModel, because its lazy delegate reads
        // viewModelFactory.
        MainApplication.getInstance().appComponent.inject(this)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_user_transfer_verify)

        binding.toolbar.apply {
            title = getString(R.string.screen_user_transfer)
            setNavigationIcon(R.drawable.ic_back)
            setNavigationOnClickListener {
                onBackPressed()
            }
        }

        // 送信されたトークンを ViewModel で購読する
        val onSubmit = b1_2(submitTokenProcessor)
        val subscription = onSubmit.subscribe(SubmitConsumer(viewModel))
        // This subscription is handed to the view model rather than to activityDisposables, so
        // onDestroy here does not clear it.
        viewModel.disposable.b(subscription)

        // Each consumer gets this activity, so these subscriptions must be cleared when it is
        // destroyed.
        viewModel.firstEvent.subscribe(FirstEventConsumer(this)).addTo(activityDisposables)
        viewModel.secondEvent.subscribe(SecondEventConsumer(this)).addTo(activityDisposables)
        viewModel.thirdEvent.subscribe(ThirdEventConsumer(this)).addTo(activityDisposables)

        // The token is pushed last, after all consumers are attached, so events raised while
        // handling it have subscribers. It is pushed only on first creation, not on recreation.
        if (savedInstanceState == null) {
            submitTokenProcessor.onNext(tokenSupplier)
        }
    }

    override fun onDestroy() {
        // clear() disposes the event subscriptions, dropping the consumers' hold on this activity;
        // it runs before super.onDestroy().
        activityDisposables.clear()
        super.onDestroy()
    }
}
