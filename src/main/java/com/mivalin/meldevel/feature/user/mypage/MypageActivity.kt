/*
 * Hosts the my-page screen, a list whose rows MypageAdapter fills from each emission of the view
 * model's initialEvents. Pull-to-refresh, a return from either activity launcher and the two
 * fragment results all call viewModel.loadPage(MypageAction.Load). The activity itself only
 * reloads and redraws. onCreate has to set up the binding before the init helpers use it.
 * showCongratulationsIfChildBorn compares two profile snapshots and opens a dialog when a child
 * has changed from not born to born.
 */
package com.mivalin.meldevel.feature.user.mypage

import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.mivalin.meldevel.R
import com.mivalin.meldevel.databinding.ActivityMypageBinding
import com.mivalin.meldevel.util.Navigator
import content.CampaignContent
import content.ContentList
import content.DefaultContent
import dagger.hilt.android.AndroidEntryPoint
import ext.setup
import javax.inject.Inject
import profile.UserProfile

@AndroidEntryPoint
class MypageActivity : AppCompatActivity() {

    private lateinit var binding: ActivityMypageBinding
    private val viewModel by viewModels<MypageViewModel>()
    private val sharedViewModel by viewModels<MypageSharedViewModel>()
    @Inject
    lateinit var navigator: Navigator
    /**
     * Built at construction time, before onCreate, with the activity passed to every row handler;
     * the seven row kinds share four handler classes, for example profile and delivery both use
     * MypageRowHandler.
     */
    private val adapter = MypageAdapter(
        profileHandler = MypageRowHandler(this),
        accountHandler = MypageRowHandler2(this),
        contractHandler = MypageRowHandler3(this),
        bornChildHandler = MypageRowHandler4(this),
        deliveryHandler = MypageRowHandler(this),
        informationHandler = MypageRowHandler2(this),
        originHandler = MypageRowHandler3(this)
    )
    /**
     * Registration must happen before the activity is started, which a field initializer
     * guarantees; the result code and data are ignored and any return triggers a reload.
     */
    private val editLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        viewModel.loadPage(MypageAction.Load)
    }
    /**
     * Handled the same way as editLauncher, so the returned result is discarded and the page is
     * reloaded.
     */
    private val confirmSubscriptionLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        viewModel.loadPage(MypageAction.Load)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_mypage)
        initToolbar()
        initSwipeRefresh()
        initRecyclerView()
        // The result bundles are ignored and the key alone triggers a reload; listeners bound to
        // this lifecycle owner are removed when the activity is destroyed.
        supportFragmentManager.setFragmentResultListener("REQUEST_KEY_EDIT_BORN_CHILD", this) { _, _ ->
            viewModel.loadPage(MypageAction.Load)
        }
        supportFragmentManager.setFragmentResultListener("REQUEST_KEY_SELECT_BORN_CHILD_BIRTHDAY", this, { _, _ ->
            viewModel.loadPage(MypageAction.Load)
        })
        observeUpdates()
        viewModel.loadPage(MypageAction.Load)
    }

    private fun initToolbar() {
        binding.toolbar.apply {
            title = getString(R.string.mypage_title)
            setNavigationIcon(R.drawable.ic_close_black_24)
            setNavigationOnClickListener {
                onBackPressed()
            }
        }
    }

    private fun initSwipeRefresh() {
        binding.swipeRefresh.apply {
            setup()
            setOnRefreshListener {
                viewModel.loadPage(MypageAction.Load)
                // The spinner is cleared at once rather than when loading finishes, so it only
                // acknowledges the gesture.
                isRefreshing = false
            }
        }
    }

    private fun initRecyclerView() {
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(this@MypageActivity)
            adapter = this@MypageActivity.adapter
        }
    }

    private fun observeUpdates() {
        viewModel.initialEvents.observe(this, Observer {
            // The Observer is bound to this activity's lifecycle, so emissions are delivered only
            // while it is started.
            adapter.initialize(it)
        })
    }

    /**
     * A child counts only if find locates it in before, both statuses are known and equal, and
     * birth.isBorn went from false to true. For example, same known status with isBorn false then
     * true shows the dialog, while a child present only in after is skipped. The first
     * CampaignContent in contents is passed on, and DefaultContent is used when there is none.
     */
    fun showCongratulationsIfChildBorn(before: UserProfile, after: UserProfile, contents: ContentList) {
        val beforeChildren = before.children
        // 以前は未誕生で、今回誕生済みになった子どもがいるか
        val isChildBorn = after.children.items.any { child ->
            val beforeChild = beforeChildren.find(child) ?: return@any false
            !child.status.isUnknown() &&
                !beforeChild.status.isUnknown() &&
                child.status == beforeChild.status &&
                child.birth.isBorn &&
                !beforeChild.birth.isBorn
        }
        if (!isChildBorn) return
        val content = contents.items.firstOrNull { it is CampaignContent } ?: DefaultContent
        val args = CongratulationsBornChildArgs(content)
        val fragmentManager = supportFragmentManager
        // 既に表示中なら重ねて表示しない
        if (fragmentManager.findFragmentByTag("CongratulationsBornChildDialogFragment") != null) return
        CongratulationsBornChildDialogFragment().apply {
            // Args travel in the fragment arguments bundle, which survives recreation, so
            // CongratulationsBornChildArgs must be a type a Bundle can hold.
            arguments = bundleOf("ARG_INITIAL_VALUE" to args)
        }.show(fragmentManager, "CongratulationsBornChildDialogFragment")
    }
}
