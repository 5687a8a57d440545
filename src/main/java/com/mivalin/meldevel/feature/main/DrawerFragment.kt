/*
 * Builds the navigation drawer's list and header, and routes taps on its menu items to other
 * screens. onCreateView inflates the layout and calls setupDrawer. That method stacks the header,
 * two menu adapters, section views and auAdapter into one MergeSectionAdapter, styles the billing
 * badge from the current user, and fills the name, avatar and children from a blocking user fetch.
 * Taps from both menu adapters reach onMenuItemSelected, which matches the item id, starts the
 * target screen and closes the drawer. Synapse loads run from setup and onResume and report
 * through DrawerSynapseCallback, and updateBadge redraws the count shown on the toolbar icon.
 */
package com.mivalin.meldevel.feature.main

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.telephony.TelephonyManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.insets.ProtectionLayout
import androidx.drawerlayout.widget.DrawerLayout
import androidx.viewbinding.ViewBindings
import app.child.mapping.toChild
import app.counter.EventBusHolder
import app.meldevel.AppHelpers
import app.model3.DrawerMenuItemType
import app.model3.RequestSource
import app.network.resource.UserFullResource
import app.repository.PointRewardRepository
import app.repository.ResponseFetcher
import app.ui.MergeSectionAdapter
import app.util2.AppUtils
import androidx.media3.extractor.mp3.CallbackDispatcher
import torrenix.joinedNamesHtml
import com.mivalin.meldevel.R
import com.mivalin.meldevel.domain.entity.DrawerMenuItem
import com.mivalin.meldevel.domain.model.child.ChildFactory
import com.mivalin.meldevel.domain.model.child.Children
import com.mivalin.meldevel.domain.model.user.User
import com.mivalin.meldevel.domain.old.valueobject.ReferrerType
import com.mivalin.meldevel.feature.circle.top.compose.CircleTopCallbacks
import com.mivalin.meldevel.feature.faq.CaseDispatchLambda
import com.mivalin.meldevel.feature.login.LoginSettingActivity
import com.mivalin.meldevel.feature.question.QuestionShowActivity
import com.mivalin.meldevel.feature.setting.SettingActivity
import com.mivalin.meldevel.feature.user.profile.MyProfileActivity
import com.mivalin.meldevel.infra.network.resource.ChildFullResource
import com.mivalin.meldevel.infra.repository.DateTimeRepository
import com.mivalin.meldevel.util.ActivityNavigator
import com.mivalin.meldevel.util.AnalyticsTracker
import com.mivalin.meldevel.util.AuIdManager
import com.mivalin.meldevel.util.ValueHolder
import com.mivalin.meldevel.util.extension.applyLayoutColors
import com.sybedor.synapse.kddi.android.library.Synapse
import com.sybedor.synapse.kddi.android.library.SynapseAnalytics
import javax.inject.Inject

/**
 * Depends on setupDrawer having run for most members: listView, mergeAdapter, navigationView,
 * auSectionView and auAdapter are lateinit and are only assigned there or in onCreateView.
 */
class DrawerFragment : HiltInjectedFragment() {
    private lateinit var listView: ListView
    lateinit var auAdapter: DrawerItemAdapter
    private lateinit var mergeAdapter: MergeSectionAdapter
    /**
     * Kept after its drawable is made so updateBadge can edit the badge inside it and render it
     * again.
     */
    private lateinit var navigationView: View
    /**
     * Public, unlike the other views, and inflated as GONE; nothing in this class makes it
     * visible.
     */
    lateinit var auSectionView: View

    @Inject
    lateinit var auIdRepository: DateTimeRepository
    /**
     * Read two ways in setupDrawer: currentUser for the billing badge, and user() for the header
     * fields.
     */
    @Inject
    lateinit var userRepository: ResponseFetcher
    @Inject
    lateinit var pointRewardRepository: PointRewardRepository
    @Inject
    internal lateinit var navigator: ActivityNavigator
    @Inject
    internal lateinit var tracker: AnalyticsTracker

    // The views and the au ID helper come from DrawerViewProvider, one index each.
    internal val drawerLayout by lazy { DrawerViewProvider(this, 1).invoke() as DrawerLayout? }
    private val toolbar by lazy { DrawerViewProvider(this, 2).invoke() as Toolbar? }
    internal val headerView: View by lazy { DrawerViewProvider(this, 3).invoke() as View }
    private val nameView by lazy { DrawerViewProvider(this, 4).invoke() as TextView }
    private val childrenView by lazy { DrawerViewProvider(this, 5).invoke() as TextView }
    private val avatarView by lazy { DrawerViewProvider(this, 6).invoke() as ImageView }

    private val premiumBadge by lazy { DrawerViewProvider(this, 0).invoke() as TextView }

    /**
     * isKddiSim reads activityHelper.activity, and setupDrawer calls initialize on this helper
     * with the host activity before its own loadSynapseList call.
     */
    private val activityHelper by lazy { DrawerViewProvider(this, 7).invoke() as AuIdManager }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Each event from the shared bus goes to CaseDispatchLambda with this fragment, and errors
        // go to CircleTopCallbacks. The stream passes through bindToLifecycle() before the
        // subscription is made.
        val events = EventBusHolder.eventBus
            .compose<Any>(bindToLifecycle())
        events.subscribe({ CaseDispatchLambda(this, 6).invoke(it) }, { CircleTopCallbacks(24).invoke(it) })
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflated with the fragment's own layoutInflater and no parent; the inflater argument is
        // not used.
        val view = layoutInflater.inflate(R.layout.fragment_drawer, null, false)
        // The list view is required, so a layout without it fails here with its resource name in
        // the message.
        val listView = ViewBindings.findChildViewById<ListView>(view, R.id.fragment_drawer_listview)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.fragment_drawer_listview)}")
        // The root of fragment_drawer must be a ProtectionLayout, or this cast throws.
        val layout = view as ProtectionLayout

        val color = ContextCompat.getColor(requireContext(), R.color.md_surface)

        layout.applyLayoutColors(
            ContextCompat.getColor(layout.context, R.color.md_background),
            color,
            ContextCompat.getColor(layout.context, R.color.md_background),
            color,
            listOf(2, 8)
        )

        // listView must be assigned before setupDrawer, which sets its adapter.
        ViewCompat.setOnApplyWindowInsetsListener(listView, CallbackDispatcher(3))
        this.listView = listView
        setupDrawer()
        return layout
    }

    override fun onResume() {
        super.onResume()
        SynapseAnalytics.send(activity)
        // Runs on every resume, so the unread count is fetched again each time the screen returns.
        Synapse.loadUnreadNotification(activity, DrawerSynapseCallback(this, 0))
        // setupDrawer already made this call once, so on first display the list is requested
        // twice: once from onCreateView and once here.
        loadSynapseList()
    }

    /**
     * The order of the addFixedView and addAdapter calls below is the order rows appear in the
     * list. For a free user that order is: header, divider, primary menu, premium footer, "other"
     * section, secondary menu, hidden au section, then auAdapter. A premium user gets the same
     * order with no footer.
     */
    private fun setupDrawer() {
        navigationView = layoutInflater.inflate(R.layout.toolbar_navigation, null)
        // The toolbar receives a drawable made from navigationView, not the view itself.
        toolbar?.navigationIcon = AppUtils.viewToDrawable(requireContext(), navigationView)
        val inflater = layoutInflater
        mergeAdapter = MergeSectionAdapter()
        mergeAdapter.adapters = MergeSectionAdapter.ListHolder()
        MergeSectionAdapter.addFixedView(mergeAdapter, headerView)
        activityHelper.initialize(requireActivity())
        val divider = inflater.inflate(R.layout.drawer_divider_item, null)
        MergeSectionAdapter.addFixedView(mergeAdapter, divider)

        val primaryDrawerItems = listOf(
            DrawerMenuItemType.HOME.drawerItem,
            DrawerMenuItemType.QUESTION.drawerItem,
            DrawerMenuItemType.CIRCLE.drawerItem,
            DrawerMenuItemType.ARTICLE.drawerItem,
            DrawerMenuItemType.PARTNER_CAMPAIGN.drawerItem,
            DrawerMenuItemType.NOTIFICATION.drawerItem,
            DrawerMenuItemType.MYPAGE.drawerItem
        )

        // Both menu adapters take the same currentMenuItem value, read at build time; changing it
        // later does not rebuild these adapters.
        val primaryDrawerMenuAdapter = DrawerMenuAdapter(requireContext(), primaryDrawerItems, currentMenuItem?.drawerItem)
        primaryDrawerMenuAdapter.listener = DrawerItemListener { onMenuItemSelected(it) }
        mergeAdapter.addAdapter(primaryDrawerMenuAdapter)

        // 課金状態
        val isPremium = userRepository.currentUser.billingStatus != User.BillingStatus.Free

        if (isPremium) {
            premiumBadge.text = getString(R.string.mypage_profile_billing_status_label_premium)
            premiumBadge.setBackgroundResource(com.mivalin.meldevel.R.drawable.shape_rounded_rectangle_accent_secondary)
            premiumBadge.setTextColor(ContextCompat.getColor(requireContext(), com.mivalin.meldevel.R.color.white))
        } else {
            premiumBadge.text = getString(R.string.mypage_profile_billing_status_label_free)
            premiumBadge.setBackgroundResource(R.drawable.shape_rounded_rectangle_accent_primary_pale)
            premiumBadge.setTextColor(ContextCompat.getColor(requireContext(), R.color.on_accent_primary_pale))
        }

        // 非プレミアムの場合は「プレミアムへの加入」を表示する
        if (!isPremium) {
            val premiumFooter = inflater.inflate(R.layout.drawer_premium_footer, null)
            premiumFooter.findViewById<Button>(R.id.premium_subscribe_button)!!
                .setOnClickListener(DrawerProfilePremiumClickListener(this, 1))
            MergeSectionAdapter.addFixedView(mergeAdapter, premiumFooter)
        }

        val divider2 = inflater.inflate(R.layout.drawer_section_item, null)
        divider2.findViewById<TextView>(R.id.drawer_section_item_text)!!.text = this.getString(R.string.drawer_other)
        MergeSectionAdapter.addFixedView(mergeAdapter, divider2)

        val secondaryDrawerItems = listOf(
            DrawerMenuItemType.HELP.drawerItem,
            DrawerMenuItemType.SETTING.drawerItem,
            DrawerMenuItemType.LINKED_ACCOUNT.drawerItem
        )

        val secondaryDrawerMenuAdapter = DrawerMenuAdapter(requireContext(), secondaryDrawerItems, currentMenuItem?.drawerItem)
        secondaryDrawerMenuAdapter.listener = DrawerItemListener { onMenuItemSelected(it) }
        mergeAdapter.addAdapter(secondaryDrawerMenuAdapter)

        auSectionView = inflater.inflate(R.layout.drawer_section_item, null)
        auSectionView.findViewById<TextView>(R.id.drawer_section_item_text)!!.text = getString(R.string.drawer_recommend_app)
        auSectionView.visibility = View.GONE
        MergeSectionAdapter.addFixedView(mergeAdapter, auSectionView)

        // Sits last in the merged list, below the au section header.
        auAdapter = DrawerItemAdapter(requireActivity(), CallbackDispatcher(4))
        mergeAdapter.addAdapter(auAdapter)

        // Runs before the merged adapter is attached to listView.
        loadSynapseList()
        listView.adapter = mergeAdapter
        drawerLayout?.addDrawerListener(MainDrawerListener(this))

        // blockingSingle blocks the calling thread, here the main thread inside onCreateView,
        // until the user stream emits. A null value skips every header update below.
        val value = userRepository.user().blockingSingle() as ValueHolder<*>
        val user = value.value as UserFullResource?
        user?.let {
            // An image name such as "a.png" becomes the s3_user_path string followed by "a.png".
            // An empty name passes an empty URL, and the loader is given ic_default_user_icon as
            // its fallback.
            val avatarUrl = if (it.image.isNotEmpty()) getString(R.string.s3_user_path) + it.image else ""
            AppHelpers.loadCoilImageWithFallback(avatarView, avatarUrl, R.drawable.ic_default_user_icon)

            val userNameText = if (it.name.isEmpty()) getString(R.string.mypage_profile_name_empty) else it.name
            nameView.text = userNameText
            // Two children give their displayBirthday values joined as "X, Y"; no children gives
            // an empty string and hides the view.
            val months = it.children.map { child -> child.displayBirthday }.joinToString(", ")
            if (months.isNotEmpty()) {
                childrenView.text = months
                childrenView.visibility = View.VISIBLE
            } else {
                childrenView.visibility = View.GONE
            }
            // Replaces the birthday text set above, but the visibility chosen above stays, so with
            // no children the view stays hidden.
            childrenView.text = it.children.toChildren().joinedNamesHtml(requireContext(), 1)
        }
    }

    /**
     * A null list gives Children.emptyChildren.
     */
    private fun List<ChildFullResource?>?.toChildren(): Children {
        if (this == null) return Children.emptyChildren.value

        //  list<ChildFullResource?> を list<Child> へ変換
        val children = map { it?.toChild() ?: ChildFactory.currentChild() }

        return Children(children)
    }

    /**
     * Returns true if the SIM operator code is one of the listed strings. Otherwise it returns
     * true if either listed package has a launch intent. getLaunchIntentForPackage gives null when
     * that package is absent or has no launcher entry.
     */
    private fun isKddiSim(): Boolean {
        val telephonyManager =
            activityHelper.activity!!.applicationContext.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        when (telephonyManager.simOperator) {
            "44001", "44050", "44051", "44052", "44053", "44054", "44070", "44071", "44072", "44073", "44074", "44075", "44076" -> return true
        }

        val marketIntent = activityHelper.activity!!.packageManager.getLaunchIntentForPackage("com.lanretix.market")
        val auoneIdIntent = activityHelper.activity!!.packageManager.getLaunchIntentForPackage("com.lanretix.android.auoneidsetting")
        return marketIntent != null || auoneIdIntent != null
    }

    /**
     * Called from setupDrawer and onResume; when isKddiSim is false no list request is made at
     * all.
     */
    fun loadSynapseList() {
        if (!isKddiSim()) return
        Synapse.loadList(activity, DrawerSynapseCallback(this, 1))
    }

    /**
     * The header opens My page as the MYPAGE item does, so it is tracked as that item's selection.
     */
    fun handleProfileClick() {
        // Sends the same event name as a menu tap; outside QuestionShowActivity this method does
        // nothing.
        if (activity is QuestionShowActivity) {
            tracker.trackEvent("QuestionShowDrawerMenuSelected", emptyMap())
        }
    }

    /**
     * @param menuItem 選択されたメニュー
     */
    fun onMenuItemSelected(menuItem: DrawerMenuItem) {
        if (activity is QuestionShowActivity) {
            tracker.trackEvent("QuestionShowDrawerMenuSelected", emptyMap())
        }

        // Items are told apart only by id, and the first matching branch wins. An id with no
        // branch starts nothing, but the drawer still closes below.
        val menuItemId = menuItem.id

        when {
            menuItemId == DrawerMenuItemType.HOME.id ->
                navigator.openMain(requireActivity())
            menuItemId == DrawerMenuItemType.QUESTION.id ->
                requireActivity().let {
                    it.startActivity(
                        MainIntentFactory.createIntent(
                            it,
                            MainActivity.ScreenContent.QUESTION,
                            false
                        )
                    )
                }
            menuItemId == DrawerMenuItemType.CIRCLE.id ->
                requireActivity().let {
                    it.startActivity(
                        MainIntentFactory.createIntent(
                            it,
                            MainActivity.ScreenContent.CIRCLE
                        )
                    )
                }
            menuItemId == DrawerMenuItemType.ARTICLE.id ->
                requireActivity().let {
                    it.startActivity(
                        MainIntentFactory.createIntent(
                            it,
                            MainActivity.ScreenContent.ARTICLE
                        )
                    )
                }

            menuItemId == DrawerMenuItemType.NOTIFICATION.id ->
                navigator.openNotificationWebView(requireActivity())
            menuItemId == DrawerMenuItemType.MYPAGE.id ->
                // マイページ設定 画面へ遷移
                requireActivity().let { it.startActivity(Intent(it, MyProfileActivity::class.java)) }
            // Neither menu list built in setupDrawer contains PREMIUM, so this branch runs only
            // when a caller passes that item directly.
            menuItemId == DrawerMenuItemType.PREMIUM.id -> {
                val referrerType = ReferrerType.Drawer
                navigator.openPremiumSubscribeWebView(requireActivity(), RequestSource.Default, referrerType)
            }
            menuItemId == DrawerMenuItemType.HELP.id ->
                navigator.openFaq(requireActivity(), null)
            menuItemId == DrawerMenuItemType.SETTING.id ->
                requireActivity().let { it.startActivity(Intent(it, SettingActivity::class.java)) }
            menuItemId == DrawerMenuItemType.LINKED_ACCOUNT.id -> {
                // アカウント連携画面へ遷移
                val hostActivity = requireActivity()
                // The Drawer referrer travels as intent extras from its toBundle().
                hostActivity.startActivity(Intent(hostActivity, LoginSettingActivity::class.java).putExtras(ReferrerType.Drawer.toBundle()))
            }

            menuItemId == DrawerMenuItemType.PARTNER_CAMPAIGN.id ->
                requireActivity().let {
                    it.startActivity(
                        MainIntentFactory.createIntent(
                            it,
                            MainActivity.ScreenContent.PARTNER_CAMPAIGN
                        )
                    )
                }
        }

        // サイドメニューが開いていたら閉じる
        drawerLayout?.closeDrawers()
    }

    fun updateBadge(count: Int) {
        // Returns before any view work when the fragment is detached, since requireContext and
        // resources would throw then.
        if (!isKddiSim() || !isAdded) return
        // Update the badge on the toolbar navigation icon
        navigationView.findViewById<TextView>(R.id.toolbar_navigation_badge)?.let {
            // Made visible first so every non-zero count shows the badge even if an earlier zero
            // hid it.
            it.visibility = View.VISIBLE
            // A zero count hides the badge. The toolbar icon is rebuilt from the view in each
            // branch.
            if (count == 0) {
                it.visibility = View.GONE
                toolbar?.navigationIcon = AppUtils.viewToDrawable(requireContext(), navigationView)
            } else {
                // A count of 150 shows "99" with the two-digit size; 42 shows "42" with the
                // two-digit size; 7 shows "7" with the one-digit size. A negative count is not
                // zero, so it is shown as its digits with the one-digit size.
                if (count >= 100) {
                    it.text = "99"
                } else it.text = count.toString()

                if (count >= 10) {
                    it.width = resources.getDimension(R.dimen.drawer_primary_item_badge_two_digits_size).toInt()
                    it.background = ContextCompat.getDrawable(requireContext(), R.drawable.shape_drawer_two_digits_oval)
                } else {
                    it.width = resources.getDimension(R.dimen.drawer_primary_item_badge_one_digit_size).toInt()
                    it.background = ContextCompat.getDrawable(requireContext(), R.drawable.shape_drawer_one_digit_oval)
                }
                // ナビゲーションアイコンを再生成
                toolbar?.navigationIcon = AppUtils.viewToDrawable(requireContext(), navigationView)
            }
        }
    }

    companion object {
        @JvmStatic
        val TAG = DrawerFragment::class.simpleName

        /**
         * Shared by every instance because it lives in the companion. Its drawerItem, or null, is
         * handed to both menu adapters when setupDrawer builds them.
         */
        internal var currentMenuItem: DrawerMenuItemType? = null
    }
}
