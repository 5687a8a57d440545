/*
 * Shows one daily-message page per child in a ViewPager with a sliding tab strip. onCreate
 * inflates the binding and sets up the toolbar and swipe refresh, then calls loadMessages, which
 * each swipe refresh calls again. loadMessages stops with a dialog when the current user has no
 * children. Otherwise it fetches messages in lifecycleScope, rebuilds the pager adapter, picks the
 * page and recolors the tab titles with highlightTabs. binding must be set in onCreate before any
 * load, because every load and highlightTabs reach their views through it.
 */
package com.mivalin.meldevel.feature.dailymessage

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.mivalin.meldevel.R
import app.binding.ActivityDailyMessageBinding
import com.mivalin.meldevel.feature.AdjustLifecycleObserver
import com.mivalin.meldevel.util.extension.applyInsetsTo
import app.dailymessage.api.DailyMessageListApiResponse.DailyMessage
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import network.api.showError
import kotlinx.coroutines.launch
import app.util2.AppUtils
import refresh.setUp

class DailyMessageActivity : DailyMessageBaseActivity() {
    companion object {
        /**
         * Colors the titles of the first messages.size tabs, accent for selectedIndex and
         * secondary for the rest, so an index of -1 leaves every title secondary. It expects the
         * strip's first child to be a LinearLayout whose children are RelativeLayout tabs;
         * otherwise the casts throw.
         */
        @JvmStatic
        fun highlightTabs(activity: DailyMessageActivity, selectedIndex: Int, messages: List<DailyMessage>) {
            val slidingTabLayout = activity.binding.slidingTab
            val tabStrip = slidingTabLayout.getChildAt(0) as LinearLayout
            messages.forEachIndexed { index, _ ->
                val tab = tabStrip.getChildAt(index) as RelativeLayout
                (tab.findViewById<View>(R.id.sliding_tab_title) as TextView).setTextColor(
                    ContextCompat.getColor(activity,
                        if (index == selectedIndex) R.color.accent_primary else R.color.text_secondary
                    )
                )
            }
        }
    }

    private lateinit var binding: ActivityDailyMessageBinding
    /**
     * Read from the intent on first use; 0 when the child_id extra is missing.
     */
    private val selectedTabId: Int by lazy { intent.getIntExtra("child_id", 0) }
    /**
     * Computed once and handed to every pager adapter that loadMessages builds.
     */
    private val pageArguments: Bundle? by lazy { DailyMessageIntentExtractor(this, 1)() as Bundle? }
    private val viewModel: DailyMessageViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AppUtils.lockPortrait(this)
        lifecycle.addObserver(AdjustLifecycleObserver.instance)

        binding = ActivityDailyMessageBinding.inflate(layoutInflater)
        binding.apply {
            setContentView(root)

            enableEdgeToEdge()
            root.applyInsetsTo(appbar, content)
            toolbar.apply {
                title = getString(R.string.screen_daily_message)
                setNavigationIcon(R.drawable.ic_back)
                setNavigationOnClickListener { onBackPressedDispatcher.onBackPressed() }
            }

            swipeRefresh.setUp()
            // A refresh passes true to keep the current tab, while the first load passes false so
            // the tab is chosen from selectedTabId.
            swipeRefresh.setOnRefreshListener { loadMessages(true) }
            loadMessages(false)
        }
    }

    private fun loadMessages(refreshing: Boolean) {
        // With no children, the OK button finishes the activity. Returning here skips the fetch,
        // so the refresh indicator is never switched on.
        if (viewModel.userRepository.currentUser.children.value.isEmpty()) {
            MaterialAlertDialogBuilder(this, 0)
                .setMessage(getString(R.string.daily_message_no_children))
                .setPositiveButton(getString(R.string.ok)) { _, _ -> finish() }
                .show()
            return
        }

        binding.swipeRefresh.setRefreshing(true)

        viewModel.isLoading.observe(this) { binding.swipeRefresh.isRefreshing = it }

        lifecycleScope.launch {
            runCatching {
                viewModel.fetchMessages()
            }.onSuccess { messages ->
                val index = if (!refreshing) {
                    // A first load opens the tab of the child matching selectedTabId, or index 0
                    // when no child matches (-1, no page, when the list is empty).
                    messages.indexOf(messages.firstOrNull { it.child.id == selectedTabId } ?: messages.firstOrNull())
                } else {
                    // A refresh stays on the tab the strip currently shows.
                    binding.slidingTab.currentPosition
                }

                binding.viewPager.adapter = DailyMessagePagerAdapter(
                    supportFragmentManager,
                    this@DailyMessageActivity,
                    messages,
                    pageArguments
                )
                // For children 3 and 7 with child_id 7, a first load opens page 1; with child_id 9
                // it opens page 0.
                binding.viewPager.currentItem = index
                // The strip is hidden when there are zero or one messages.
                binding.slidingTab.visibility = if (messages.size <= 1) View.GONE else View.VISIBLE
                binding.slidingTab.setViewPager(binding.viewPager)
                binding.slidingTab.setOnPageChangeListener(
                    DailyMessagePageChangeListener(this@DailyMessageActivity, messages)
                )
                binding.viewPager.adapter?.notifyDataSetChanged()

                // Runs after setViewPager because it needs a tab view in the strip for every
                // message.
                highlightTabs(this@DailyMessageActivity, index, messages)
            }.onFailure {
                // On failure the pull gesture stays enabled and the spinner stops, so the user can
                // retry by swiping.
                binding.swipeRefresh.isEnabled = true
                binding.swipeRefresh.isRefreshing = false
                showError(it, this@DailyMessageActivity, null)
            }
        }
    }
}
