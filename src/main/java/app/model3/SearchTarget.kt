/*
 * Pairs each search tab with its title string resource and a factory that turns a query into a
 * fragment. Both entries put the query under "query" and an empty string under "url" in the
 * fragment's arguments; only the fragment class differs.
 */
package app.model3

import android.os.Bundle
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import com.mivalin.meldevel.R
import com.mivalin.meldevel.feature.article.ArticleSearchWebFragment
import com.mivalin.meldevel.feature.question.QuestionSearchFragment

enum class SearchTarget(
    @StringRes val titleResId: Int,
    val fragmentCreator: (String) -> Fragment,
) {
    /**
     * Each call builds a fresh fragment, so every query gets its own instance.
     */
    SEARCH_QUESTION(
        titleResId = R.string.search_question,
        fragmentCreator = { query ->
            QuestionSearchFragment().also {
                it.arguments = Bundle().apply {
                    putString("query", query)
                    putString("url", "")
                }
            }
        },
    ),

    SEARCH_ARTICLE(
        titleResId = R.string.search_article,
        fragmentCreator = { query ->
            ArticleSearchWebFragment().also {
                it.arguments = Bundle().apply {
                    putString("query", query)
                    putString("url", "")
                }
            }
        },
    ),
    ;
}
