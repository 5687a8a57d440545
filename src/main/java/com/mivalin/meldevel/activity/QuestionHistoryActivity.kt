/*
 * Shows the question history as tabbed pages, one per QuestionHistoryContentType value, and opens
 * on the type passed in the intent. Callers need to build the intent with createIntent, because
 * onCreate reads that same "content_type" extra back.
 */
package com.mivalin.meldevel.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import app.client.core.activity.BaseActivity
import app.client.core.adapter.QuestionHistoryPagerAdapter
import app.client.core.databinding.ActivityQuestionHistoryBinding
import app.client.core.enums.QuestionHistoryContentType
import com.mivalin.meldevel.R

class QuestionHistoryActivity : BaseActivity() {

    private lateinit var binding: ActivityQuestionHistoryBinding

    /**
     * The cast is to a non-null type, so a missing or foreign extra throws on first access in
     * onCreate.
     */
    private val contentType: QuestionHistoryContentType by lazy {
        intent.getSerializableExtra("content_type") as QuestionHistoryContentType
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_question_history)
        binding.toolbar.apply {
            title = getString(R.string.screen_question_history)
            setNavigationIcon(R.drawable.ic_back)
            setNavigationOnClickListener {
                finish()
            }
        }
        val pagerAdapter = QuestionHistoryPagerAdapter(this, supportFragmentManager, QuestionHistoryContentType.values().toList())
        binding.viewPager.adapter = pagerAdapter
        // Pages are built from values() in declaration order, so a type's ordinal is also its page
        // index.
        binding.viewPager.currentItem = contentType.ordinal
        binding.tabLayout.setupWithViewPager(binding.viewPager)
    }

    companion object {

        /**
         * Writes the extra that contentType reads.
         */
        fun createIntent(context: Context, contentType: QuestionHistoryContentType): Intent {
            return Intent(context, QuestionHistoryActivity::class.java).apply {
                putExtra("content_type", contentType)
            }
        }
    }
}
