/*
 * Builds one RecyclerView row per article by inflating a layout that hosts a ComposeView and
 * filling it with the related-article content for that position.
 */
package com.mivalin.meldevel.feature.dailymessage

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.currentComposer
import androidx.recyclerview.widget.RecyclerView
import com.mivalin.meldevel.R
import com.mivalin.meldevel.domain.model.article.Article

/**
 * One row per article, and every row shares the same click callback (composeState).
 */
class ArticleListAdapter(
    val articles: List<Article>,
    val composeState: (Article) -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The row count follows the list size, so an empty list shows no rows.
     */
    override fun getItemCount(): Int = articles.size

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int,
    ): RecyclerView.ViewHolder {
        // The view is inflated with attachToRoot false because RecyclerView attaches row views
        // itself.
        return DailyMessageArticleViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.list_item_article_compose,
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = articles[position]
        // onCreateViewHolder only creates this holder type, so the branch always binds.
        when (holder) {
            is DailyMessageArticleViewHolder -> {
                // Calling setContent again on a recycled holder replaces its earlier composition,
                // so a reused row shows the new position's article.
                holder.binding.composeView.setContent {
                    // Kind 0 puts the article card (kind 1) under the app theme.
                    DailyMessageRelatedArticleContentLambda(item, this@ArticleListAdapter, 0)
                        .invoke(currentComposer, 0)
                }
            }
        }
    }
}
