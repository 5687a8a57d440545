/*
 * Shows the user's daily messages as swipeable pages with a tab strip, loaded from DailyMessageApi
 * and shared with the pages through DailyMessagesViewModel. onCreate injects the repository, sets
 * up the toolbar and pull-to-refresh, then calls loadMessages; each refresh calls it again with
 * isRefresh true. loadMessages stops with a dialog that finishes the screen if the user has no
 * children. Otherwise it fetches the list, fills the view model, builds a new pager adapter, picks
 * the starting page and recolours the tabs. Through the view model's readResult, the caller gets
 * RESULT_OK back.
 */
package com.mivalin.meldevel.activity

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.viewpager.widget.ViewPager
import app.mobile.core.adapter.DailyMessagePagerAdapter
import app.mobile.core.base.BaseActivity
import app.mobile.core.databinding.ActivityDailyMessageBinding
import app.mobile.core.repository.DailyMessageRepository
import app.mobile.core.tracking.PlayerSettings
import app.mobile.core.util.ErrorHandler
import app.mobile.core.viewmodel.DailyMessagesViewModel
import app.shared.common.AdUtils
import com.mivalin.meldevel.MainApplication
import com.mivalin.meldevel.R
import com.mivalin.meldevel.entity.DailyMessageInfo
import com.mivalin.meldevel.entity.DailyMessageList
import com.mivalin.meldevel.http.request.DailyMessageApi
import javax.inject.Inject

class DailyMessageActivity : BaseActivity() {

    /**
     * Defaults to 0 when the extra is missing; the first load then falls back to the first message
     * unless some message has id 0.
     */
    private val dailyMessageId: Int by lazy { this.intent.getIntExtra("daily_message_id", 0) }
    /**
     * Passed unchanged to the pager adapter; null when the caller gave no referrer.
     */
    private val referrer: Bundle? by lazy {
        this.intent.getBundleExtra("referrer")
    }

    private lateinit var binding: ActivityDailyMessageBinding

    @Inject
    lateinit var repository: DailyMessageRepository

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Injection must come before loadMessages, which reads repository.
        MainApplication.getInstance().appComponent.inject(this)
        // データバインディング
        binding = DataBindingUtil.setContentView(this, R.layout.activity_daily_message)
        // ツールバー
        binding.toolbar.title = getString(R.string.screen_daily_message)
        binding.toolbar.setNavigationIcon(R.drawable.ic_back)
        binding.toolbar.setNavigationOnClickListener { finish() }
        // SwipeRefreshLayout
        AdUtils.applyDefaultStyle(binding.swipeRefresh)
        // Passing true keeps the tab the user is on instead of jumping to the requested message.
        binding.swipeRefresh.setOnRefreshListener {
            loadMessages(true)
        }
        // データ読込
        loadMessages(false)
    }

    private fun loadMessages(isRefresh: Boolean) {
        // 子どもがいない場合
        val user = getUserRepository().getUser().blockingSingle().value!!
        // The check runs before every load, refreshes included, so losing all children mid-session
        // also ends the screen.
        if (user.children.isEmpty()) {
            AlertDialog.Builder(this).apply {
                setTitle(context.getString(R.string.daily_message_no_children))
                setPositiveButton(context.getString(R.string.ok)) { _, _ -> finish() }
                show()
            }
            return
        }
        // ぐるぐる
        binding.swipeRefresh.isRefreshing = true
        // 対象ユーザーのメッセージを取得
        val observable = repository.apiClient.create(DailyMessageApi::class.java).list()
            .compose(bindToLifecycle())
        AdUtils.subscribe(observable, { list: DailyMessageList ->
            val viewModel = ViewModelProviders.of(this).get(DailyMessagesViewModel::class.java)
            val messages = list.messages
            viewModel.messages.value = ArrayList(messages)
            // Keyed by message id: a duplicate id keeps the last entry, and entries from earlier
            // loads are not removed.
            for (info in messages) {
                viewModel.messagesMap[info.dailyMessage.id] = info
            }
            // The children list stays in the same order as the messages, so index i in one matches
            // index i in the other.
            viewModel.messageChildren = messages.map { it.child }
            // Each successful load registers another observer; any emission of readResult sets
            // RESULT_OK for whoever started this screen.
            viewModel.readResult.observe(this, Observer { setResult(Activity.RESULT_OK) })
            // A refresh keeps the tab the user is on. The first load opens the requested message
            // or the first one, and no page on an empty list.
            val position = if (isRefresh) {
                binding.slidingTab.currentPosition
            } else {
                val info = list.messages.find { it.dailyMessage.id == dailyMessageId }
                    ?: list.messages.firstOrNull()
                // Example: ids [5, 8, 9] with dailyMessageId 8 give position 1; dailyMessageId 3
                // matches none, so the first message gives 0.
                list.messages.indexOf(info)
            }
            // A fresh adapter on every load replaces all pages with the newly fetched list.
            binding.viewPager.adapter =
                    DailyMessagePagerAdapter(
                            this@DailyMessageActivity.supportFragmentManager, this,
                            list.messages, referrer
                    )
            binding.viewPager.currentItem = position
            // With zero or one message there is nothing to switch between, so the tab strip is
            // hidden.
            binding.slidingTab.visibility = if (list.messages.size <= 1) View.GONE else View.VISIBLE
            // The tabs are rebuilt from the new adapter, so this must follow the adapter
            // assignment.
            binding.slidingTab.setViewPager(binding.viewPager)
            binding.slidingTab.setOnPageChangeListener(object :
                    ViewPager.SimpleOnPageChangeListener() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    // Uses the list captured by this load, not the view model's copy.
                    updateTabColors(position, list.messages)
                }
            })
            binding.viewPager.adapter?.notifyDataSetChanged()
            // The listener was attached after currentItem was set, so the starting tab is coloured
            // here explicitly.
            updateTabColors(position, list.messages)
            binding.swipeRefresh.isRefreshing = false
        }, { e: Throwable -> // エラー
            binding.swipeRefresh.isEnabled = true
            binding.swipeRefresh.isRefreshing = false
            ErrorHandler.handle(e, this)
        })
    }

    /**
     * @param position タブの位置
     */
    private fun updateTabColors(position: Int, messages: List<DailyMessageInfo>) {
        // Expects the tab strip's first child to be a LinearLayout holding one RelativeLayout per
        // message, each with a sliding_tab_title TextView; any other structure makes the casts
        // throw. Example: position 1 of 3 colours tab 1 main_secondary and tabs 0 and 2
        // gray_xlight.
        val tabStrip = binding.slidingTab.getChildAt(0) as LinearLayout
        for ((i, _) in messages.withIndex()) {
            val tab = tabStrip.getChildAt(i) as RelativeLayout
            val textView = tab.findViewById<View>(R.id.sliding_tab_title) as TextView
            textView.setTextColor(
                    ContextCompat.getColor(
                            this@DailyMessageActivity,
                            if (i == position) R.color.main_secondary else R.color.gray_xlight
                    )
            )
        }
    }

    companion object {

        /**
         * インテントの生成
         * @param context コンテキスト
         * @param dailyMessageId 表示する日替わりメッセージのID
         * @param referrer リファラー
         * @return インテント
         */
        fun createIntent(
                context: Context,
                dailyMessageId: Int?,
                referrer: PlayerSettings?
        ): Intent {
            // The keys must match the ones read by dailyMessageId and referrer.
            return Intent(context, DailyMessageActivity::class.java).apply {
                putExtra("daily_message_id", dailyMessageId)
                // A null referrer stays null, so the activity then passes null to the adapter.
                putExtra("referrer", referrer?.toBundle())
            }
        }
    }
}
