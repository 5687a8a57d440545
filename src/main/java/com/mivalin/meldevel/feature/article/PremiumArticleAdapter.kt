/*
 * Lists premium articles as photo-and-title rows that open the article screen when tapped. Callers
 * fill items and notify the adapter. Each bind clears the old photo, then loads the thumbnail with
 * Coil.
 */
package com.mivalin.meldevel.feature.article

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.mivalin.meldevel.R
import com.mivalin.meldevel.domain.model.article.Article
import app.binding.PhotoTitleBindingBase

class PremiumArticleAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val items = mutableListOf<Article>()

    var adView: AdManagerAdView? = null

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Other holder types are left unbound.
        if (holder !is PremiumArticleViewHolder) {
            return
        }
        val article = items[position]
        holder.binding.renderArticle(article)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        return PremiumArticleViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.list_item_premium_article,
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int {
        return items.size
    }

    private fun PhotoTitleBindingBase.renderArticle(article: Article) {
        // A recycled row could otherwise show the previous article's photo while the new one
        // loads.
        photo.setImageDrawable(null)
        photo.load(article.image.thumbnailUrl.value)
        title.text = article.title.value
        // The listener is set again on each bind, so it captures the article currently shown.
        root.setOnClickListener {
            it.context.startActivity(
                ArticleActivity.createStartIntent(it.context, article.id)
            )
        }
        // Applies the binding now rather than waiting for the next frame.
        executePendingBindings()
    }
}
