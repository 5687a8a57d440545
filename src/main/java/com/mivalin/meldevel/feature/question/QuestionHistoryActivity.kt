/*
 * Hosts a tabbed history screen: a toolbar whose back arrow finishes the activity, a ViewPager
 * with one page per QuestionHistoryTab entry, and a TabLayout linked to it. The starting tab comes
 * from the intent's tabType extra.
 */
package com.mivalin.meldevel.feature.question

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.mivalin.meldevel.R
import dagger.hilt.android.AndroidEntryPoint
import databinding.ActivityQuestionHistoryBinding
import model.QuestionHistoryTab

@AndroidEntryPoint
class QuestionHistoryActivity : BaseQuestionActivity() {

    /**
     * For example, tabType 1 selects the second entry. A missing extra gives 0, and an
     * out-of-range index falls back to the first entry instead of throwing.
     */
    private val initialTab: QuestionHistoryTab by lazy {
        QuestionHistoryTab.entries.getOrNull(intent.getIntExtra("tabType", 0))
            ?: QuestionHistoryTab.entries.first()
    }

    lateinit var binding: ActivityQuestionHistoryBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView<ActivityQuestionHistoryBinding>(
            this,
            R.layout.activity_question_history
        )
        binding.toolbar.apply {
            title = getString(R.string.E_SCREEN_QUESTION_HISTORY_TITLE)
            setNavigationIcon(R.drawable.ic_arrow_24)
            setNavigationOnClickListener { finish() }
        }

        binding.viewPager.adapter = QuestionHistoryPagerAdapter(
            this,
            supportFragmentManager,
            QuestionHistoryTab.entries
        )
        // The ordinal works as a page index because the adapter receives the entries in
        // declaration order.
        binding.viewPager.currentItem = initialTab.ordinal
        binding.let { it.tabLayout.setupWithViewPager(it.viewPager) }
    }
}
