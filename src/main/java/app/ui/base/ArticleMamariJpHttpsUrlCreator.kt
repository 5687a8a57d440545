/*
 * Rebuilds ArticleMamariJpHttpsUrl objects from a Parcel for Android's Parcelable mechanism by
 * reading the URL string and then the article id.
 */
package app.ui.base

import android.os.Parcel
import android.os.Parcelable
import com.mivalin.meldevel.domain.model.article.Article
import com.mivalin.meldevel.domain.model.url.https.mamarijp.ArticleMamariJpHttpsUrl

class ArticleMamariJpHttpsUrlCreator : Parcelable.Creator<ArticleMamariJpHttpsUrl?> {
    override fun createFromParcel(parcel: Parcel): ArticleMamariJpHttpsUrl {
        // Parcel values come back in sequence, so these reads must follow the write order; a null
        // string or id makes requireNotNull throw IllegalArgumentException.
        return ArticleMamariJpHttpsUrl(
            urlString = requireNotNull(parcel.readString()),
            articleId = requireNotNull(
                parcel.readParcelable<Article.Id?>(
                    ArticleMamariJpHttpsUrl::class.java.classLoader,
                )
            ),
        )
    }

    override fun newArray(size: Int): Array<ArticleMamariJpHttpsUrl?> {
        return arrayOfNulls(size)
    }
}
