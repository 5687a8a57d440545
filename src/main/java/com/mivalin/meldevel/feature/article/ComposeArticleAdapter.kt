/*
 * Shows articles in a RecyclerView where each row hosts Compose content inside an inflated layout.
 */
package com.mivalin.meldevel.feature.article

import android.view.LayoutInflater
import androidx.compose.runtime.currentComposer
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.mivalin.meldevel.R
import com.mivalin.meldevel.domain.model.article.Article

/**
 * トレンド記事ListAdapter
 */
class ComposeArticleAdapter(
    val onArticleClick: (Int) -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Callers fill this list and then call notifyDataSetChanged; the adapter never changes it
     * itself.
     */
    val items = mutableListOf<Article>()

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val article = items[position]
        when (holder) {
            is ComposeArticleViewHolder -> {
                // setContent runs on every bind, so a recycled row is recomposed with the new
                // article.
                val composeView = holder.binding.composeView
                composeView.setContent {
                    // TrendArticleItemContent receives this adapter along with the article.
                    TrendArticleItemContent(article, this@ComposeArticleAdapter, 0).invoke(currentComposer, 0)
                }
            }
        }
    }

    /**
     * Every view type gets the same Compose row layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        return ComposeArticleViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.list_item_article_compose,
                parent,
                false
            )
        )
    }
}
