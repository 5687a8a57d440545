/*
 * Shows a fixed list of articles where each row is one ComposeView holder whose content is a
 * RelatedArticleComposable for that article, given the adapter as well.
 */
package com.mivalin.meldevel.feature.question

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.currentComposer
import androidx.recyclerview.widget.RecyclerView
import com.mivalin.meldevel.R
import com.mivalin.meldevel.domain.model.article.Article

/**
 * Adapter for article list with view type 1.
 */
internal class ArticleListAdapter(val articles: List<Article>, val callbacks: QuestionActionHandler) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun getItemCount(): Int = articles.size

    /**
     * Always 1, so the throwing branch in onCreateViewHolder is never reached from this adapter's
     * own rows.
     */
    override fun getItemViewType(position: Int) = 1

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
    ) {
        val article = articles[position]

        // Any other holder type is left unbound.
        when (holder) {
            is ArticleComposeHolder -> {
                holder.binding.composeView.setContent {
                    // Each bind calls setContent again, replacing what a recycled holder showed
                    // before.
                    RelatedArticleComposable(article, this@ArticleListAdapter, 0).invoke(currentComposer, 0)
                }
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder =
        when (viewType) {
            1 -> {
                ArticleComposeHolder(
                    LayoutInflater.from(parent.context).inflate(R.layout.list_item_article_compose, parent, false),
                )
            }
            else -> {
                throw IllegalArgumentException("Unsupported type. viewType:$viewType")
            }
        }
}
