/*
 * Rebuilds Article.Sponsored by reading id, title, image, sponsor and author, the order
 * Sponsored.writeToParcel writes them. Each part goes through the creator that parcelableCreator
 * finds for its type. The author is read by the inline creator declared in ArticleAuthor.
 */
package com.mivalin.meldevel.domain.model.article

import kotlinx.parcelize.parcelableCreator

import android.os.Parcel
import android.os.Parcelable
import com.mivalin.meldevel.domain.model.article.Article.Id
import com.mivalin.meldevel.domain.model.article.Article.Image
import com.mivalin.meldevel.domain.model.article.Article.Sponsored
import com.mivalin.meldevel.domain.model.article.Article.Sponsored.Sponsor
import com.mivalin.meldevel.domain.model.article.Article.Title

class SponsoredCreator : Parcelable.Creator<Article.Sponsored> {
    override fun createFromParcel(parcel: Parcel): Article.Sponsored {
        // Named arguments are evaluated top to bottom, so moving one line misaligns every later
        // read.
        return Article.Sponsored(
            id = parcelableCreator<Id>().createFromParcel(parcel),
            title = parcelableCreator<Title>().createFromParcel(parcel),
            image = parcelableCreator<Image>().createFromParcel(parcel),
            sponsor = parcelableCreator<Sponsor>().createFromParcel(parcel),
            author = parcelableCreator<ArticleAuthor>().createFromParcel(parcel),
        )
    }

    override fun newArray(size: Int): Array<Sponsored?> {
        return arrayOfNulls(size)
    }
}
