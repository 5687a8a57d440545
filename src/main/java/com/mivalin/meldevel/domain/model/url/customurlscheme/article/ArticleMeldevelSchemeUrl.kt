/*
 * Article deep link that holds its source string and an Article.Id. It is written by hand and
 * rebuilt by ArticleSchemeUrlCreator.
 */
package com.mivalin.meldevel.domain.model.url.customurlscheme.article

import android.os.Parcel
import android.os.Parcelable
import com.mivalin.meldevel.domain.model.article.Article
import com.mivalin.meldevel.domain.model.url.customurlscheme.MeldevelSchemeUrl
import app.scheme.ArticleSchemeUrlCreator

data class ArticleMeldevelSchemeUrl(
    override val value: String,
    val articleId: Article.Id,
) : MeldevelSchemeUrl<ArticleMeldevelSchemeUrl>() {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(value)
        // The id is written as a nested Parcelable, which puts its class name ahead of its fields,
        // unlike the inline writeToParcel calls used elsewhere.
        dest.writeParcelable(articleId, flags)
    }
    companion object {
        @Suppress("UNUSED", "UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<ArticleMeldevelSchemeUrl> =
            ArticleSchemeUrlCreator() as Parcelable.Creator<ArticleMeldevelSchemeUrl>
    }
}
