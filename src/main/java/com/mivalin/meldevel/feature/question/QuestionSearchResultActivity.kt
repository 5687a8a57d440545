package com.mivalin.meldevel.feature.question

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import app.binding.QuestionSearchResultBinding
import com.mivalin.meldevel.R
import dagger.hilt.android.AndroidEntryPoint

/**
 * Shows the web search result for a question search (the older copy's screen, in the base and
 * extras providers of this package).
 */
@AndroidEntryPoint
class QuestionSearchResultActivity : QuestionSearchResultBaseActivity() {

    /** The four string extras are required, and a missing one throws on first access. */
    private val query: String by lazy { SearchResultExtrasProvider(this, 0).invoke() as String }
    private val count: String by lazy { SearchResultExtrasProvider(this, 1).invoke() as String }
    private val time: String by lazy { SearchResultExtrasProvider(this, 2).invoke() as String }
    private val sortType: String by lazy { SearchResultExtrasProvider(this, 3).invoke() as String }

    /** 0 means no category, and the category_id parameter is then left out. */
    private val categoryId: Int by lazy { SearchResultExtrasProvider(this, 4).invoke() as Int }
    private val isBestAnswered: Boolean by lazy { SearchResultExtrasProvider(this, 5).invoke() as Boolean }

    private lateinit var binding: QuestionSearchResultBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_question_search_result)
        binding.toolbar.apply {
            title = getString(R.string.screen_question_search_result)
            setNavigationIcon(R.drawable.ic_back)
            setNavigationOnClickListener(QuestionClickListener(this@QuestionSearchResultActivity, 4))
        }
        // First creation only. On recreation the fragment manager restores the existing fragment.
        if (savedInstanceState == null) {
            // For example, q=a, count=10, time=all, sort_type=new, best answered and category 3
            // give "?q=a&count=10&time=all&sort_type=new&is_best=1&category_id=3".
            val url = StringBuilder("https://qa.example/question/search?q=")
                .append(query)
                .append("&count=").append(count)
                .append("&time=").append(time)
                .append("&sort_type=").append(sortType)
                .append('&')
                .append(if (isBestAnswered) "is_best=1" else "is_best=0")
                .apply { if (categoryId != 0) append("&category_id=").append(categoryId) }
                .toString()
            supportFragmentManager.beginTransaction()
                .replace(
                    R.id.question_search_result_content,
                    QuestionWebFragment().apply { arguments = bundleOf("url" to url) }
                ).commit()
        }
    }
}
