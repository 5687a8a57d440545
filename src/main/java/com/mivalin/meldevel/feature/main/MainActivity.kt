/*
 * Hosts the main screen: a search bar used as the action bar, a drawer, and a bottom navigation
 * that switches between five tab fragments, which are all created once and kept hidden until
 * chosen. onCreate sets up the views and chooses between the tutorial, the coach mark or the
 * startup work. It then builds the tab fragments from the ScreenContent entry in the launch intent
 * and wires Rx streams, LiveData and coroutines to numbered MainActivityCallback handlers. The
 * selected tab index, currentTab, lives in a BundleStore that is merged from and written back to
 * the saved instance state. The options menu, the search field and the fragments' visibility hints
 * are all derived from that index in the resume and pause callbacks.
 */
package com.mivalin.meldevel.feature.main

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.webkit.WebView
import androidx.activity.enableEdgeToEdge
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.lifecycleScope
import com.google.android.material.badge.BadgeDrawable
import com.google.android.material.badge.BadgeUtils
import com.google.android.material.badge.ExperimentalBadgeUtils
import com.mivalin.meldevel.R
import com.mivalin.meldevel.databinding.ActivityMainBinding
import com.mivalin.meldevel.domain.entity.QuestionTopTab
import com.mivalin.meldevel.domain.model.url.https.appwebview.AllAppWebViewUrl
import com.mivalin.meldevel.domain.model.url.https.appwebview.partnercampaign.PartnerCampaignTopAppWebViewUrl
import com.mivalin.meldevel.domain.old.valueobject.ReferrerType
import com.mivalin.meldevel.feature.article.top.ArticleTopFragment
import com.mivalin.meldevel.feature.article.top.compose.ArticleTopTab
import com.mivalin.meldevel.feature.campaign.AuoneLinkViewModel
import com.mivalin.meldevel.feature.circle.top.CircleTopFragment
import com.mivalin.meldevel.feature.circle.top.compose.TopPage
import com.mivalin.meldevel.feature.home.HomeFragment
import com.mivalin.meldevel.feature.login.LoginSettingDoneActivity
import com.mivalin.meldevel.feature.partnercampaign.top.PartnerCampaignTopFragment
import com.mivalin.meldevel.feature.pointreward.DayRewardDialogFragment
import com.mivalin.meldevel.feature.pointreward.PointRewardViewModel
import com.mivalin.meldevel.feature.question.top.QuestionTopFragment
import com.mivalin.meldevel.feature.question.top.QuestionTopViewModel
import com.mivalin.meldevel.feature.search.SearchViewModel
import com.mivalin.meldevel.feature.search.SearchUiState
import com.mivalin.meldevel.feature.search.suggestion
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import com.mivalin.meldevel.feature.user.ChildAddDialogFragment
import com.mivalin.meldevel.feature.user.UserDataListener
import com.mivalin.meldevel.feature.user.UserSharedViewModel
import com.mivalin.meldevel.feature.webview.BrochureWebViewActivity
import com.mivalin.meldevel.feature.webview.WebViewClientListener
import com.mivalin.meldevel.infra.local.datastore.MailMagazineDataStore
import com.mivalin.meldevel.infra.network.api.user.UserApi
import com.mivalin.meldevel.infra.repository.DateTimeRepository
import com.mivalin.meldevel.infra.repository.InstallReferrerRepository
import com.mivalin.meldevel.infra.repository.PremiumSubscribeRepository
import com.mivalin.meldevel.infra.repository.PurchaseRepository
import com.mivalin.meldevel.ui.webview.NestedMamariWebView
import com.mivalin.meldevel.util.ActivityNavigator
import com.mivalin.meldevel.util.AnalyticsTracker
import com.mivalin.meldevel.util.BundleProvider
import com.mivalin.meldevel.util.BundleStore
import com.mivalin.meldevel.util.CampaignStateChecker
import com.mivalin.meldevel.util.CoachMarkManager
import com.mivalin.meldevel.util.DeeplinkRouter
import com.mivalin.meldevel.util.extension.applyInsetsProtection
import com.mivalin.meldevel.util.AuIdManager
import com.mivalin.meldevel.util.model.InstallReferrerInitializer
import com.mivalin.meldevel.util.model.fetchRegistrationId
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.sybedor.synapse.kddi.android.library.Synapse
import dagger.hilt.android.AndroidEntryPoint
import app.repository.PointRewardRepository
import delegate.BundleDelegate
import event.AppEventBus
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.Observables
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import pushtoken.PushTokenRegistry
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.model3.ErrorResult
import app.model3.BottomNavTab
import app.model3.CoachMarkScreen
import app.model3.ContentCategory
import app.model3.DrawerMenuItemType
import app.model3.PopupAction
import app.resource.MailMagazineResource
import tutorial.TutorialFragment

/**
 * Activity behind the bottom-navigation screen, and also the WebViewClientListener and
 * BundleProvider handed to its children; the state kept across recreation lives in
 * savedStateHolder.
 */
@AndroidEntryPoint
class MainActivity :
    HiltInjectedActivity(),
    WebViewClientListener,
    BundleProvider {

    /**
     * Filled from savedInstanceState at the start of onCreate, copied into outState in
     * onSaveInstanceState and exposed through getBundle, so values written here survive
     * recreation.
     */
    private val savedStateHolder = BundleStore()

    @Inject
    lateinit var premiumSubscribeRepository: PremiumSubscribeRepository

    @Inject
    lateinit var purchaseRepository: PurchaseRepository

    @Inject
    lateinit var pointRewardManager: CampaignStateChecker

    @Inject
    lateinit var appLinkHandler: PointRewardRepository

    @Inject
    lateinit var installReferrerRepository: InstallReferrerRepository

    @Inject lateinit var mailMagazineDataStore: MailMagazineDataStore

    @Inject lateinit var overlayCoachMark: CoachMarkManager

    @Inject lateinit var userModel: InstallReferrerInitializer

    @Inject lateinit var navigator: ActivityNavigator

    @Inject lateinit var tracker: AnalyticsTracker

    @Inject lateinit var sessionManager: DeeplinkRouter

    // 未通知プッシュ通知件数
    var notificationCount = 0

    @Inject lateinit var userApi: UserApi

    @Inject lateinit var userRepository: DateTimeRepository

    /**
     * One badge instance, created on first use and attached to or detached from the notification
     * menu item each time the options menu is rebuilt.
     */
    private val notificationBadge by lazy { BadgeDrawable.create(this) }

    /**
     * Assigned in onCreate before any view is touched; every member that reads binding assumes
     * onCreate has already run.
     */
    internal lateinit var binding: ActivityMainBinding

    /**
     * Activity-scoped, so the initial question tab and requestCode written in onCreate are already
     * in place when QuestionTopFragment reads this view model.
     */
    val questionTopViewModel by viewModels<QuestionTopViewModel>()

    /**
     * The var properties belong to enum singletons, so a value written to an entry is shared by
     * every instance in the process until it is reset; onCreate reads each one once and then puts
     * the default back.
     */
    enum class ScreenContent(
        val drawerMenuTypeId: Int,
        var initTopTab: QuestionTopTab = QuestionTopTab.Discovery,
        var initDiscoveryTabId: Int = 10001,
        var initArticlePosition: ArticleTopTab = ArticleTopTab.TOP,
        var initCircleTopPage: TopPage = TopPage.JOINED,
        var initCircleId: Int? = null,
    ) {
        // Ordinals are also used to index BottomNavTab.entries when the first tab is selected, so
        // this order must match BottomNavTab's; for example ARTICLE, ordinal 3, selects
        // BottomNavTab.entries[3].
        HOME(DrawerMenuItemType.HOME.id),
        QUESTION(DrawerMenuItemType.QUESTION.id),
        CIRCLE(DrawerMenuItemType.CIRCLE.id),
        ARTICLE(DrawerMenuItemType.ARTICLE.id),
        PARTNER_CAMPAIGN(DrawerMenuItemType.PARTNER_CAMPAIGN.id),
    }

    /**
     * A missing extra, or an extra that is not a ScreenContent, falls back to HOME; every init
     * value in onCreate is read from this one entry.
     */
    fun getScreenContent(): ScreenContent {
        return intent.extras?.get("screen_content") as? ScreenContent ?: ScreenContent.HOME
    }

    internal val userViewModel by viewModels<UserSharedViewModel>()

    private val discoveryViewModel by viewModels<MainViewModel2>()

    private val pointRewardViewModel by viewModels<PointRewardViewModel>()

    val campaignViewModel by viewModels<AuoneLinkViewModel>()

    val mainViewModel by viewModels<MainViewModel>()

    /**
     * Tab events are merged in onPostResume and show the search field; a PublishSubject gives
     * values only to subscribers present when they are emitted.
     */
    private val tabSubject = PublishSubject.create<Int>()
    /**
     * Flag events are merged in onPostResume and hide the search field.
     */
    private val flagSubject = PublishSubject.create<Boolean>()

    // 値は getSavedBundle() のバンドルに保持される
    var currentTab: Int by BundleDelegate(0, 21)

    /**
     * Decides in onCreate whether the tutorial or coach mark runs or whether the startup work runs
     * instead.
     */
    internal var completeTutorial: Boolean by BundleDelegate(false, 21)

    /**
     * Alpha 0 leaves the bar's background transparent, and the empty hint plus disabling leave
     * nothing to tap.
     */
    private fun hideSearchField(activity: MainActivity) {
        activity.binding.searchBar.background.alpha = 0
        activity.binding.searchBar.hint = ""
        activity.binding.searchBar.isEnabled = false
    }

    /**
     * Restores the background and input but not the hint cleared by hideSearchField.
     */
    private fun showSearchField(activity: MainActivity) {
        activity.binding.searchBar.background.alpha = 255
        activity.binding.searchBar.isEnabled = true
    }

    private val searchViewModel by viewModels<SearchViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This runs before currentTab and completeTutorial are first read below, so a recreated
        // activity sees the restored values.
        savedStateHolder.mergeBundle(savedInstanceState)
        // A false result from setup is reported through errorSubject.
        if (!(campaignViewModel.action as AuIdManager).initialize(this)) {
            campaignViewModel.errorSubject.onNext(ErrorResult(IllegalStateException("Cannot setup setupAuIdLoginManager"), null))
        }
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Example: screen_content QUESTION gives DrawerMenuItemType.QUESTION.id, and firstOrNull
        // then finds that drawer entry to mark as selected; with no extra, HOME is used.
        val selectedTab = intent?.extras?.get("screen_content") as? ScreenContent
        val drawerMenuType =
            selectedTab?.drawerMenuTypeId
                ?: DrawerMenuItemType.HOME.id
        val selectedDrawerType =
            DrawerMenuItemType.entries.firstOrNull {
                it.id == drawerMenuType
            }

        // Edge-to-edge drawing is switched on first, so the insets protection below pads the app
        // bar and bottom nav against the system bars.
        enableEdgeToEdge()
        with(binding) {
            applyInsetsProtection(
                protection,
                root,
                appbar,
                bottomNav,
                navigationBarColor = ContextCompat.getColor(this@MainActivity, R.color.md_surface_container),
            )
            this@MainActivity.window.isNavigationBarContrastEnforced = false

            // Making the search bar the action bar means onCreateOptionsMenu inflates its items
            // into it, which is why badges attach to searchBar.
            setSupportActionBar(searchBar)

            NavigationHelper.attachDrawer(
                this@MainActivity,
                rootDrawer,
                searchBar,
                selectedDrawerType,
            )

            // bottom navigation
            bottomNav.inflateMenu(R.menu.bottom_nav_menu)
            // currentTab must be a valid menu index here; it is 0 on a first launch and the
            // restored value after recreation.
            updateBottomNavIcons(bottomNav.menu.getItem(currentTab))
            tabSubject.onNext(currentTab)
            // Handler code 3 is called with false for the tab being left before currentTab changes
            // and with true for the new one, so this order of steps matters.
            bottomNav.setOnNavigationItemSelectedListener { item ->
                updateBottomNavIcons(item)
                MainActivityCallback(this@MainActivity, 3)(false to currentTab)
                // indexOfFirst gives -1 when no BottomNavTab has this item id, so every menu item
                // id must match a tab's bottomNavResId.
                currentTab = BottomNavTab.entries.indexOfFirst { it.bottomNavResId == item.itemId }
                MainActivityCallback(this@MainActivity, 3)(true to currentTab)
                true
            }

            // Re-inflating replaces the items, so their icons come from the menu resource again;
            // the selection listener set above stays on the view.
            bottomNav.menu.clear()
            bottomNav.inflateMenu(R.menu.bottom_nav_menu)
        }

        // User actions from the shared view model are routed to handler code 10.
        userViewModel.actionEvent.observe(this) { MainActivityCallback(this, 10)(it) }

        // チュートリアルページを表示する
        if (isFromRegister() && !completeTutorial) {
            tracker.sendTutorialBegin(null)
            val tutorialFragment = TutorialFragment()
            tutorialFragment.onFinish = { showOverlayCoachMark() }
            // The tutorial replaces android.R.id.content, so it covers the whole layout rather
            // than one tab.
            supportFragmentManager
                .beginTransaction()
                .replace(android.R.id.content, tutorialFragment)
                .commit()
        } else if (!completeTutorial) {
            showOverlayCoachMark()
        } else {
            lifecycleScope.launch { startupTicks() }
            launchInitialSetup()
        }

        discoveryViewModel.setup(isFromRegister())

        // Fragments are built only on a first creation; after recreation the fragment manager
        // restores them by tag, so only the selection is set again.
        if (savedInstanceState == null) {
            val transaction = supportFragmentManager.beginTransaction()
            for (tab in BottomNavTab.entries) {
                val fragment: Fragment =
                    when (tab) {
                        BottomNavTab.PartnerCampaign -> {
                            // The partner campaign URL is the web view base with the
                            // partner_campaign path appended, and it reaches the fragment as its
                            // url argument.
                            val campaignUrl =
                                AllAppWebViewUrl(
                                    "https://qa-app-webview.sample-app.example",
                                ).appendPath2("partner_campaign").value
                            PartnerCampaignTopAppWebViewUrl(campaignUrl)

                            PartnerCampaignTopFragment()
                                .apply {
                                    arguments = bundleOf("url" to campaignUrl)
                                }
                        }

                        BottomNavTab.Circle -> {
                            // Both values are read before the entry is reset, so only this
                            // fragment creation sees a non-default circle page or id.
                            val initCircleTopPage = getScreenContent().initCircleTopPage
                            val initCircleId = getScreenContent().initCircleId
                            getScreenContent().initCircleTopPage = TopPage.JOINED
                            getScreenContent().initCircleId = null
                            CircleTopFragment().apply {
                                arguments =
                                    bundleOf(
                                        "args_init_top_page" to initCircleTopPage.ordinal,
                                        "args_init_circle_id" to initCircleId,
                                    )
                            }
                        }

                        BottomNavTab.Home -> {
                            HomeFragment()
                        }

                        BottomNavTab.Question -> {
                            // The view model is set before the fragment exists, so its first
                            // composition already shows this tab; the entry is then reset to
                            // Discovery and 10001.
                            val initTopTab = getScreenContent().initTopTab
                            val initDiscoveryTabId = getScreenContent().initDiscoveryTabId
                            // 初期タブを設定
                            questionTopViewModel.run {
                                this.selectedTab.value = initTopTab
                                selectTab(initTopTab)
                            }
                            questionTopViewModel.requestCode.intValue = initDiscoveryTabId
                            getScreenContent().initTopTab = QuestionTopTab.Discovery
                            getScreenContent().initDiscoveryTabId = 10001
                            QuestionTopFragment()
                        }

                        BottomNavTab.Article -> {
                            // The position is passed as the enum name under ARG_KEY_INIT_POSITION,
                            // and the entry is reset to TOP.
                            val initArticlePosition = getScreenContent().initArticlePosition
                            getScreenContent().initArticlePosition = ArticleTopTab.TOP
                            ArticleTopFragment().apply {
                                arguments =
                                    Bundle(1).apply {
                                        putString(
                                            "ARG_KEY_INIT_POSITION",
                                            initArticlePosition.name,
                                        )
                                    }
                            }
                        }
                    }

                // The tag tab.name is how onResume, onPause and later lookups find each tab
                // fragment; capping at CREATED keeps hidden tabs from being started or resumed.
                transaction
                    .add(R.id.main_content, fragment, tab.name)
                    .setMaxLifecycle(fragment, Lifecycle.State.CREATED)
                fragment.userVisibleHint = false
                transaction.hide(fragment)
            }
            transaction.commit()

            // The no-argument Handler posts to the current, here main, looper; after 500 ms the
            // tab matching the intent's ScreenContent ordinal is selected, HOME when there is no
            // extra.
            Handler().postDelayed({ binding.bottomNav.selectedItemId = BottomNavTab.entries[getScreenContent().ordinal].bottomNavResId }, 500L)
        } else {
            // After recreation the restored currentTab picks the tab again.
            binding.bottomNav.selectedItemId = BottomNavTab.entries[currentTab].bottomNavResId
        }

        // Each text change in the search view runs a new search with the full current text.
        binding.searchView.editText.doAfterTextChanged { searchViewModel.search(it.toString()) }

        binding.searchView.editText.setOnEditorActionListener(SearchEditorActionListener(this, 0))

        // Suggestions start as empty trends until the view model emits its first value.
        binding.searchViewContainer.setContent { SearchComposeLambda(this, searchViewModel.suggestion.collectAsState(SearchUiState.Suggestion.Trends(emptyList())), 0)() }

        // The user stream leads to a registration id, which handler 11 turns into an Observable;
        // the work runs on the io scheduler, results reach handler 0 and errors handler 1 on the
        // main thread, bound to the lifecycle.
        userModel.userRepository
            .user()
            .flatMap { fetchRegistrationId() }
            .flatMap { MainActivityCallback(this, 11)(it) as Observable<*> }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(lifecycleProvider())
            .subscribeBy(onNext = { MainActivityCallback(this, 0)(it) }, onError = { MainActivityCallback(this, 1)(it) })

        // The launcher is registered during onCreate, as activity-result registration requires,
        // and its empty callback means the answer changes nothing on this screen.
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { }
            .launch("android.permission.POST_NOTIFICATIONS")

        // URLスキーム用の起動か否かの判定
        val urlSchemeActionType =
            intent
                ?.extras
                ?.getSerializable("url_scheme_action_type") as? PopupAction
        // Only the AU_LOGIN_POPUP action opens the login promotion dialog; any other action, or
        // none, does nothing here.
        if (urlSchemeActionType == PopupAction.AU_LOGIN_POPUP) {
            showAuLoginPromoDialog()
        }

        // App-wide events go to handler 2, with errors sharing handler 1 with the registration
        // stream.
        AppEventBus
            .observe()
            .compose(lifecycleProvider())
            .subscribeBy(
                onNext = { MainActivityCallback(this, 2)(it) },
                onError = { MainActivityCallback(this, 1)(it) },
            )

        // The view model outlives recreation, so setting null before observing stops the last
        // reward from being delivered to the new observer.
        pointRewardViewModel.pointReward.value = null
        pointRewardViewModel.pointReward.observe(this) { MainActivityCallback(this, 9)(it) }

        lifecycleScope.launch { MainActivityFlowLaunchCoroutine(this@MainActivity) }
        lifecycleScope.launch { tabStateCollect(this@MainActivity) }
        lifecycleScope.launch { delayedStartup() }
        lifecycleScope.launch { startObservingTabAnimationState() }
        lifecycleScope.launch { observeMainState() }

        // An empty text array keeps the fading text blank until UpdateSearchHintCoroutine supplies
        // search history.
        binding.fadingText.setTexts(arrayOf(""))

        // Every emission of the filtered history runs the hint update with that list wrapped in a
        // fresh state.
        lifecycleScope.launch { searchViewModel.filteredHistory.collect { UpdateSearchHintCoroutine(this@MainActivity, mutableStateOf(it))() } }

        // Campaign successes go to handler 5 and campaign errors to handler 6, including any error
        // sent while the setup at the top of onCreate fails.
        campaignViewModel.successSubject
            .compose(lifecycleProvider())
            .subscribe { MainActivityCallback(this, 5)(it) }
        campaignViewModel.errorSubject
            .compose(lifecycleProvider())
            .subscribe { MainActivityCallback(this, 6)(it) }

        mainViewModel.startBackgroundJobs()

        // A new push token (FcmMessagingService.onNewToken) goes to the server while this screen lives.
        PushTokenRegistry.instance = PushTokenRegistry { token ->
            @Suppress("UNCHECKED_CAST")
            (MainActivityCallback(this, 11)(token) as Observable<Any>)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(lifecycleProvider<Any>())
                .subscribeBy(onNext = { MainActivityCallback(this, 0)(it) }, onError = { MainActivityCallback(this, 1)(it) })
        }
        // The registry holds a lambda that refers to this activity, so it is cleared on destroy
        // and a later token does not reach a destroyed screen.
        lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) PushTokenRegistry.instance = null
        })
    }

    /**
     * Launches the point reward dialog in lifecycleScope; in this file it is called only from the
     * branch in onCreate where the tutorial is already complete.
     */
    fun launchInitialSetup() {
        lifecycleScope.launch { showPointRewardDialog() }
    }

    /**
     * Picks the Register coach mark flow when the intent came from registration and Update
     * otherwise; it is reached from the tutorial's finish, from onCreate and from the 50010
     * activity result.
     */
    fun showOverlayCoachMark() {
        val coachScreen =
            if (isFromRegister()) CoachMarkScreen.Register else CoachMarkScreen.Update

        overlayCoachMark
            .buildCoachMarkFlow(this@MainActivity, coachScreen)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(MultiModeObserver(this, coachScreen))
    }

    /**
     * False when the intent or its extras are missing.
     */
    fun isFromRegister(): Boolean = intent?.extras?.getBoolean("is_from_register") ?: false

    /**
     * Blank URLs are ignored; otherwise the search view closes and the article opens with a Home
     * referrer, with the category taken from the current tab: ARTICLE on the Article tab and
     * QUESTION on every other tab, Home included.
     */
    fun openContentUrl(url: String) {
        if (url.isBlank()) return
        binding.searchView.hide()
        startActivity(
            navigator.openArticleUrl(
                this,
                url,
                ReferrerType.Home,
                BottomNavTab.entries[currentTab].run {
                    when (this) {
                        BottomNavTab.Article -> {
                            ContentCategory.ARTICLE
                        }

                        else -> {
                            ContentCategory.QUESTION
                        }
                    }
                },
            ),
        )
    }

    /**
     * 選択されたタブに合わせて bottom navigation のアイコンを更新する
     */
    fun updateBottomNavIcons(item: MenuItem) {
        // An item whose id matches no tab leaves the icons unchanged; otherwise menu item i gets
        // the active or inactive icon of BottomNavTab.entries[i], so the menu order must follow
        // the enum order.
        val selectedTab = BottomNavTab.entries.firstOrNull { it.bottomNavResId == item.itemId } ?: return
        BottomNavTab.entries.forEachIndexed { i, t ->
            val menu = binding.bottomNav.menu
            if (selectedTab == t) {
                menu.getItem(i).setIcon(selectedTab.activeIconResId)
            } else {
                menu.getItem(i).setIcon(t.inactiveIconResId)
            }
        }
    }

    /**
     * A VISIBLE request is dropped while the search bar holds text; any other value pauses the
     * animation and applies that visibility.
     */
    fun setFadingTextVisible(visibility: Int) {
        if (visibility == View.VISIBLE) {
            if (binding.searchBar.text.isEmpty()) {
                binding.fadingText.run {
                    this.resume()
                    this.visibility = visibility
                }
            }
        } else {
            binding.fadingText.run {
                this.pause()
                this.visibility = visibility
            }
        }
    }

    /**
     * The single button closes the dialog and runs nothing else.
     */
    fun showAuLoginPromoDialog() {
        MaterialAlertDialogBuilder(this)
            .setTitle(R.string.au_id_login_promote_dialog_title)
            .setMessage(R.string.au_id_login_promote_dialog_description)
            .setPositiveButton(R.string.au_id_login_promote_dialog_close) { _, _ -> }
            .show()
    }

    /**
     * Dialog fragments restored by the fragment manager come back without their listeners, so they
     * are set again here each time one attaches.
     */
    override fun onAttachFragment(fragment: Fragment) {
        if (fragment is DayRewardDialogFragment) {
            fragment.listener = { }
        } else if (fragment is ChildAddDialogFragment) {
            // A child added through the dialog is handled in a coroutine that also gets the
            // fragment.
            fragment.listener = UserDataListener { lifecycleScope.launch(block = ChildBirthdayAddCoroutine(this, it, fragment)) }
        }
    }

    /**
     * Each pair is (source, value): tab events have true and show the search field, flag events
     * have false and hide it; the value is ignored and errors are swallowed.
     */
    override fun onPostResume() {
        super.onPostResume()
        Observable
            .merge(
                Observables.combineLatest(Observable.just(true), tabSubject),
                Observables.combineLatest(Observable.just(false), flagSubject),
            ).compose(lifecycleProvider())
            .subscribe(
                { (isTabEvent, _) ->
                    if (!isTabEvent) {
                        hideSearchField(this@MainActivity)
                    } else {
                        showSearchField(this@MainActivity)
                    }
                },
                { },
            )
    }

    override fun onResume() {
        super.onResume()
        // The options menu is refreshed on every resume, since the notification count and the
        // current tab may have changed.
        lifecycleScope.launch { RefreshOptionsMenuCoroutine(this@MainActivity)() }
        lifecycleScope.launch(block = MainActivityStartCoroutine(this@MainActivity))

        // Only the tab on show gets a true visibility hint; onPause sets it back to false.
        val currentFragment =
            supportFragmentManager.findFragmentByTag(BottomNavTab.entries[currentTab].name)
        currentFragment?.userVisibleHint = true

        // The day reward dialog check runs on every resume, not only the first.
        lifecycleScope.launch { showDayRewardDialog(this@MainActivity) }
    }

    override fun onPause() {
        super.onPause()
        // Pairs with onResume so the current tab is not marked visible while the screen is paused.
        supportFragmentManager
            .findFragmentByTag(BottomNavTab.entries[currentTab].name)
            ?.run { userVisibleHint = false }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // This runs after super, so holder keys overwrite any same keys the framework wrote.
        outState.putAll(savedStateHolder.getBundle())
    }

    /**
     * Gives callers the same bundle that onSaveInstanceState saves.
     */
    override fun getBundle(): Bundle = savedStateHolder.getBundle()

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results are chained: an OK for 50009 opens LoginSettingDoneActivity as 50010, and an OK
        // for 50010 shows the coach mark; other codes and non-OK results do nothing.
        if (resultCode == RESULT_OK) {
            if (requestCode == 50009) {
                startActivityForResult(
                    Intent(this, LoginSettingDoneActivity::class.java),
                    50010,
                )
            } else if (requestCode == 50010) {
                showOverlayCoachMark()
            }
        }
    }

    companion object {}

    // The members that the screen's handlers (MainActivityCallback, the question button's actions) call.
    fun onTabFragmentShown(fragment: Fragment) = tracker.trackPageView(fragment.tag ?: fragment.javaClass.simpleName)

    /**
     * Visibility constants are applied to the floating button unchanged.
     */
    fun floatingBtnVisible(visibility: Int) {
        binding.fab.visibility = visibility
    }

    fun showSearchView() = showSearchField(this)

    fun hideSearchView() = hideSearchField(this)

    // Opening the article or the partner campaign tab marks its news as seen, which clears its badge.
    suspend fun onArticleTabSelected() = mainViewModel.tickAndResetFlags()

    /**
     * Delegates to initViewModel with this activity.
     */
    suspend fun onPartnerCampaignTabSelected() = initViewModel(this)

    /**
     * The launched coroutine's own scope is passed to LoadAuIdCoroutine, so its work ends with
     * lifecycleScope.
     */
    fun fetchAuId() {
        lifecycleScope.launch { LoadAuIdCoroutine(this@MainActivity)(this) }
    }

    /**
     * Queries go straight to openContentUrl, so a blank query does nothing beyond returning.
     */
    fun setOnClickSearchView(query: String) = openContentUrl(query)

    /**
     * Closes the search view rather than toggling it.
     */
    fun toggleListVisible() = binding.searchView.hide()

    fun onStartQuestionAdd() = toggleListVisible()

    /**
     * The login response is stored through savePurchaseResponse.
     */
    suspend fun onAuLoginCompleted(response: premium.subscribe.PremiumSubscribeAuLoginApiResponse) = savePurchaseResponse(response)

    override fun onPageStarted(
        view: WebView,
        url: String,
    ) { }

    override fun onPageFinished(
        view: WebView,
        url: String,
    ) { }

    /**
     * Every attached web view is reloaded.
     */
    override fun attachWebView(view: NestedMamariWebView) {
        view.reload()
    }

    @OptIn(ExperimentalBadgeUtils::class)
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // The menu depends on the current tab: PartnerCampaign shows the newsletter item only
        // until the user subscribes, Circle shows no items, and the other three get the main menu
        // with the notification badge.
        when (BottomNavTab.entries[currentTab]) {
            BottomNavTab.PartnerCampaign -> {
                // readDataBlocking waits for the stored value on the thread that builds the menu.
                if (!(mailMagazineDataStore.readDataBlocking() as MailMagazineResource).didSubscribeMailMagazine) {
                    menuInflater.inflate(R.menu.mailmagazine_menu, menu)
                }
                // Neither PartnerCampaign nor Circle shows the notification item, so any badge
                // left from another tab is detached.
                BadgeUtils.detachBadgeDrawable(notificationBadge, binding.searchBar, R.id.notification)
            }

            BottomNavTab.Circle -> {
                menu.clear()
                BadgeUtils.detachBadgeDrawable(notificationBadge, binding.searchBar, R.id.notification)
            }

            BottomNavTab.Home, BottomNavTab.Question, BottomNavTab.Article -> {
                menuInflater.inflate(R.menu.main_menu, menu)

                if (notificationCount > 0) {
                    val badge = notificationBadge
                    val searchBar = binding.searchBar
                    // Attaching is posted so it runs after the search bar has laid out the
                    // just-inflated notification item; a count of 0 or less detaches the badge
                    // instead.
                    searchBar.post { BadgeUtils.attachBadgeDrawable(badge, searchBar, R.id.notification) }
                } else {
                    BadgeUtils.detachBadgeDrawable(notificationBadge, binding.searchBar, R.id.notification)
                }
            }
        }

        val drawerMenuFragment =
            supportFragmentManager.findFragmentByTag(DrawerFragment.TAG) as? DrawerFragment
        if (drawerMenuFragment != null) {
            // Unread notifications are loaded only while the drawer fragment exists, and the empty
            // callback ignores the result.
            Synapse.loadUnreadNotification(this) { }
        }
        // Returning true keeps the menu shown, even when the Circle tab leaves it empty.
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.mailmagazine -> {
                // Opens the newsletter signup page in the brochure web view, with OtokuTop as the
                // referrer name.
                startActivity(
                    Intent(this, BrochureWebViewActivity::class.java)
                        .putExtra("url", "https://brochure.sample-app.example/newsletter/subscribe")
                        .putExtra("referrer", ReferrerType.OtokuTop.name),
                )
                true
            }

            R.id.notification -> {
                // The notification item opens the notification web view; unknown ids fall through
                // to the default handling.
                navigator.openNotificationWebView(this)
                true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }
}
