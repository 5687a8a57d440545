/*
 * Lists blocked users with pull-to-refresh and lets each row toggle its block state through
 * BlockApi. Dependencies come from the AppComponent, and the view model is built straight from the
 * repository. A fetch maps the response to its user list and stores it through
 * BlockUserListConsumer. The adapter, which holds viewModel.blockUsers, is then told to redraw. A
 * row action calls remove or add, wraps it with the matching mapper and handlers, and hands the
 * row's callback to the success handler.
 */
package com.mivalin.meldevel.activity

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.core.common.activity.AddErrorHandler
import app.core.common.activity.AddResponseMapper
import app.core.common.activity.AddSuccessHandler
import app.core.common.activity.BaseActivity
import app.core.common.activity.RemoveErrorHandler
import app.core.common.activity.RemoveResponseMapper
import app.core.common.activity.RemoveSuccessHandler
import app.core.common.activity.RetryAction
import app.core.common.adapter.BlockUserAdapter
import app.core.common.databinding.ActivityBlockUserBinding
import app.core.common.di.AppComponent
import app.core.common.fragment.EmptyStateFragment
import app.core.common.model.EmptyStateType
import app.core.common.repository.BlockUserRepository
import app.core.common.viewmodel.BlockUserListConsumer
import app.core.common.viewmodel.BlockUserViewModel
import app.support.extensions.AppExtensions
import com.mivalin.meldevel.MainApplication
import com.mivalin.meldevel.R
import com.mivalin.meldevel.http.BlockApi

class BlockUserActivity : BaseActivity() {
    private lateinit var blockUserRepository: BlockUserRepository
    private lateinit var binding: ActivityBlockUserBinding
    private lateinit var viewModel: BlockUserViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        (MainApplication.instance.appComponent as AppComponent).run {
            eventLogger = eventLoggerProvider.get()
            userPreferences = userPreferencesProvider.get()
            imageLoader = provideImageLoader()
            networkMonitor = provideNetworkMonitor()
            blockUserRepository = blockUserRepositoryProvider.get()
        }
        binding = DataBindingUtil.setContentView(this, R.layout.activity_block_user)

        viewModel = BlockUserViewModel(blockUserRepository)

        with(binding.toolbar) {
            title = getString(R.string.screen_block_user)
            setNavigationIcon(R.drawable.ic_back)
            setNavigationOnClickListener { finish() }
        }
        with(binding.swipeRefresh) {
            AppExtensions.applyDefaultStyle(this)
            // A pull passes true, so this fetch both shows and later clears the spinner.
            setOnRefreshListener { fetchBlockUsers(true) }
        }

        with(binding.blockList) {
            layoutManager = LinearLayoutManager(this@BlockUserActivity)
            setEmptyView(binding.emptyView)
            // The adapter works on the view model's blockUsers. It is redrawn only by the
            // notifyDataSetChanged call after each fetch.
            adapter = BlockUserAdapter(viewModel.blockUsers).apply {
                listener = object : BlockUserAdapter.Listener {
                    // When isBlock is true the row is currently blocked, so the tap removes the
                    // block; otherwise it adds one. The callback goes to the success handler, and
                    // the error handler receives this activity.
                    override fun onItemAction(id: Int, isBlock: Boolean, callback: () -> Unit) {
                        if (isBlock) {
                            val removeBlockUser = viewModel.blockRepository.apiClient
                                    .request(BlockApi::class.java).remove(id)
                                    .compose(bindToLifecycle<Unit>())
                            AppExtensions.subscribeCompletable(
                                    AppExtensions.withCompletableAction(removeBlockUser, RemoveResponseMapper),
                                    RemoveSuccessHandler(callback), RemoveErrorHandler(
                                            this@BlockUserActivity))

                        } else {
                            val addBlockUser = viewModel.blockRepository.apiClient
                                    .request(BlockApi::class.java).add(id)
                                    .compose(bindToLifecycle<Unit>())
                            AppExtensions.subscribeCompletable(
                                    AppExtensions.withCompletableAction(addBlockUser, AddResponseMapper),
                                    AddSuccessHandler(callback), AddErrorHandler(
                                            this@BlockUserActivity))
                        }
                    }
                }
            }
        }

        // The empty-state fragment is committed first, then the first load starts with false, so
        // no spinner is shown on entry.
        supportFragmentManager.beginTransaction().apply {
            replace(R.id.empty_state, EmptyStateFragment.newInstance(EmptyStateType.BLOCK_USER))
            commit()
        }
                .also { fetchBlockUsers(false) }
    }

    /**
     * isRefreshing only controls the spinner. The same request runs either way.
     */
    private fun fetchBlockUsers(isRefreshing: Boolean) {
        if (isRefreshing) {
            binding.swipeRefresh.isRefreshing = true
        }
        // doOnNext stores the list in the view model before the subscriber's success lambda
        // redraws the adapter. Reordering would redraw stale data.
        val blockUsers = viewModel.blockRepository.apiClient.request(BlockApi::class.java).list()
                .map { it.blockUsers }
                .doOnNext(BlockUserListConsumer(viewModel))
                .compose(bindToLifecycle())
        // The finish action clears the spinner only when this call set it. The success lambda
        // redraws the list, and the error lambda offers a retry through RetryAction.
        AppExtensions.subscribeObservable(AppExtensions.withFinishAction(blockUsers) {
            if (isRefreshing) {
                binding.swipeRefresh.isRefreshing = false
            }
        }, {
            binding.blockList.adapter?.notifyDataSetChanged()
        }, {
            AppExtensions.showRetryError(this, RetryAction(this))
        })
    }

    companion object {
        const val INITIAL_VALUE = 0
    }
}
