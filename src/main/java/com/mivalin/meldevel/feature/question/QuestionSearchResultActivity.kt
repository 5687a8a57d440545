/*
 * Shows search results in a web fragment whose URL is built from six intent extras. Four string
 * extras are required, while category_id and is_best_answered fall back to 0 and false. The
 * fragment is added only on first creation, so a recreated activity keeps the restored one.
 */
package com.mivalin.meldevel.feature.question

import android.net.Uri
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import app.binding.QuestionSearchResultBinding
import com.mivalin.meldevel.R

class QuestionSearchResultActivity : QuestionSearchResultBaseActivity() {

    private val query: String by lazy {
        // The !! throws if the caller left out this extra; count, time and sort_type below follow
        // the same rule.
        intent.getStringExtra("query")!!
    }

    private val count: String by lazy {
        intent.getStringExtra("count")!!
    }

    private val time: String by lazy {
        intent.getStringExtra("time")!!
    }

    private val sortType: String by lazy {
        intent.getStringExtra("sort_type")!!
    }

    private val categoryId: Int by lazy {
        intent.getIntExtra("category_id", 0)
    }

    private val isBestAnswered: Boolean by lazy {
        intent.getBooleanExtra("is_best_answered", false)
    }

    private lateinit var binding: QuestionSearchResultBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_question_search_result)
        binding.toolbar.apply {
            title = getString(R.string.screen_question_search_result)
            setNavigationIcon(R.drawable.ic_back)
            setNavigationOnClickListener {
                finish()
            }

        }
        if (savedInstanceState == null) {
            // Only the query is URI-encoded; count, time and sort type are appended as given. For
            // query "cat", count "10", time "all", sort type "new", best answered and category 5,
            // the parameters read q=cat&count=10&time=all&sort_type=new&is_best=1&category_id=5.
            supportFragmentManager.beginTransaction()
                .apply {
                    (StringBuilder("https://qa.example/question/search?q=")
                        .append(Uri.encode(query))
                        .append("&count=")
                        .append(count)
                        .append("&time=")
                        .append(time)
                        .append("&sort_type=")
                        .append(sortType)
                        .append('&')
                        .append(if (isBestAnswered) "is_best=1" else "is_best=0")
                    ).let {
                        // A category id of 0 is treated as no category, so the parameter is left
                        // out.
                        if (categoryId != 0) {
                            it.append("&category_id=").append(categoryId)
                        } else it
                    }.run {
                        val url = this.toString()
                        val fragment = QuestionWebFragment()
                        fragment.arguments = Bundle().also { it.putString("url", url) }
                        fragment.let {
                            replace(R.id.question_search_result_content, it)
                        }
                    }
                    commit()
                }
        }
    }
}
