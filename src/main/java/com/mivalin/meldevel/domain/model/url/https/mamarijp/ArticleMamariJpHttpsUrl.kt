package com.mivalin.meldevel.domain.model.url.https.mamarijp

import android.os.Parcel
import android.os.Parcelable
import app.ui.base.ArticleMamariJpHttpsUrlCreator
import com.mivalin.meldevel.domain.model.article.Article
import com.mivalin.meldevel.domain.model.url.https.HttpsUrl

/**
 * An article page of the media site (https://media.example/<article id>).
 */
data class ArticleMamariJpHttpsUrl(
    val urlString: String,
    val articleId: Article.Id,
) : HttpsUrl<ArticleMamariJpHttpsUrl> {

    override val value: String get() = urlString

    override fun describeContents() = 0

    // Written in the order ArticleMamariJpHttpsUrlCreator reads: the string, then the id.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(urlString)
        dest.writeParcelable(articleId, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ArticleMamariJpHttpsUrl?> = ArticleMamariJpHttpsUrlCreator()
    }
}
