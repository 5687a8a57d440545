/*
 * Shows the my-page screen: a toolbar, a pull-to-refresh list built from MypageViewModel items,
 * and screen tracking. onCreate fills the BaseActivity dependencies and the view model from the
 * app component before any view is bound, because the adapter and loadContent both use the view
 * model. loadContent fetches user activity, verification and campaign visibility in parallel, and
 * each stage writes its result into the view model. Only then does it rebuild the items and redraw
 * the list. Pull-to-refresh, a RefreshEvent on the bus and the error retry all rerun loadContent
 * with the spinner shown.
 */
package com.mivalin.meldevel.activity

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.mivalin.meldevel.MainApplication
import com.mivalin.meldevel.R
import com.mivalin.meldevel.http.UserApi
import com.mivalin.meldevel.http.request.MileTroApi
import io.reactivex.Observable
import io.reactivex.rxkotlin.Observables
import shared.main.app.activity.BaseActivity
import shared.main.app.adapter.MypageAdapter
import shared.main.app.analytics.Tracker
import shared.main.app.databinding.ActivityMypageBinding
import shared.main.app.di.AppComponent
import shared.main.app.event.RefreshEvent
import shared.main.app.event.RxBus
import shared.main.app.manager.CampaignStateMapper
import shared.main.app.model.CampaignState
import shared.main.app.model.CampaignVisibleState
import shared.main.app.viewmodel.CampaignVisibleStateMapper
import shared.main.app.viewmodel.MypageViewModel
import shared.util.extension.Extensions

class MypageActivity : BaseActivity() {
    companion object {
        const val ZERO = 0
    }

    lateinit var viewModel: MypageViewModel
    lateinit var tracker: Tracker
    private lateinit var binding: ActivityMypageBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The cast throws if the application's component is not an AppComponent.
        val appComponent = (MainApplication.instance.appComponent as AppComponent)
        userRepository = appComponent.userRepositoryProvider.get()
        pointRewardManager = appComponent.pointRewardManagerProvider.get()
        settings = appComponent.provideSettings()
        appRepository = appComponent.provideAppRepository()
        viewModel = MypageViewModel(appComponent.userRepositoryProvider.get(), appComponent.providePointRewardManager())
        tracker = appComponent.provideTracker()

        binding = DataBindingUtil.setContentView(this, R.layout.activity_mypage)
        binding.toolbar.title = getString(R.string.screen_mypage)
        binding.toolbar.setNavigationIcon(R.drawable.ic_back)
        binding.toolbar.setNavigationOnClickListener { finish() }
        binding.swipeRefresh.apply {
            Extensions.applyRefreshColors(this)
            setOnRefreshListener { loadContent(true) }
        }

        binding.contentList.apply {
            layoutManager = LinearLayoutManager(this@MypageActivity)
            adapter = MypageAdapter(viewModel.createItems()).apply {
                listener = MypageActionListener(binding.contentList, this@MypageActivity)
            }
        }
        binding.contentList.adapter?.notifyDataSetChanged()

        // The first load does not show the refresh spinner.
        loadContent(false)

        // Only RefreshEvent is acted on; other events and any stream error are ignored, and the
        // subscription ends with the activity lifecycle.
        Extensions.subscribeEvents(
            RxBus.bus.compose(bindToLifecycle()),
            { e ->
                when (e) {
                    is RefreshEvent -> {
                        loadContent(true)
                    }
                }
            },
            ErrorIgnorer
        )

        getScreenTracker().trackScreen("/mypage", "マイメニュー")
    }

    fun loadContent(isRefreshing: Boolean) {
        if (isRefreshing) binding.swipeRefresh.isRefreshing = true

        // Blocks until the repository emits its current user; the !! throws if that value is null.
        val user = viewModel.userRepository.user().blockingSingle().value!!
        val activityObservable = viewModel.userRepository.apiClient.request(UserApi::class.java)
            .activity(user.id)
            .map { it.activity }
            .doOnNext { activity -> viewModel.userActivity = activity }
        val verifyObservable = viewModel.userRepository.verify()
            .doOnNext { verify -> viewModel.userVerify = verify }
        // Once the campaign view has been closed (see onCampaignClose), no network calls are made
        // and a single Invisible value is emitted.
        val campaignObservable = if (viewModel.pointRewardManager.pointRewardStore.load().isClosedPointRewardView) {
            viewModel.campaignVisibleState = CampaignVisibleState.Invisible
            Observable.just<CampaignVisibleState>(CampaignVisibleState.Invisible)
        } else {
            val manager = viewModel.pointRewardManager
            // 対象ユーザーかつ初回獲得日がある場合のみチェックイン状況を問い合わせる
            val campaignState: Observable<CampaignState> =
                if (manager.pointRewardStatus().isAvailable() && manager.pointRewardStore.load().availableFirstGetDate != null) {
                    // Both requests must emit for the mapper to get a pair. An error from either
                    // request or the mapper falls back to NeedsEntry instead of reaching the
                    // screen's error retry.
                    Observables.zip(
                        manager.pointRewardStore.apiClient.request(MileTroApi::class.java).checkinStatus(),
                        manager.fetchPointStatus()
                    )
                        .map(CampaignStateMapper(manager))
                        .onErrorReturn { CampaignState.NeedsEntry(manager.getCampaignType()) }
                } else {
                    Observable.just<CampaignState>(CampaignState.NeedsEntry(manager.getCampaignType()))
                }
            campaignState
                .map(CampaignVisibleStateMapper.INSTANCE)
                .doOnNext { viewModel.campaignVisibleState = it }
        }

        // combineLatest waits until all three sources have emitted once, and each doOnNext runs
        // first. So the view model holds all three values when createItems runs.
        val observable = Observables.combineLatest(activityObservable, verifyObservable, campaignObservable)
            .compose(bindToLifecycle())
        Extensions.subscribeResult(
            Extensions.doOnFinish(observable) {
                if (isRefreshing) binding.swipeRefresh.isRefreshing = false
            },
            {
                viewModel.createItems()
                binding.contentList.adapter?.notifyDataSetChanged()
            },
            { Extensions.showErrorRetry(this) { loadContent(true) } }
        )
    }
}
