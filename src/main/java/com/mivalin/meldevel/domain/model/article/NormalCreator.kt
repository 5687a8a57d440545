/*
 * Rebuilds Article.Normal in the exact order Normal.writeToParcel writes it: id, title and image
 * through the creators found for their types, then an int for the premium flag.
 */
package com.mivalin.meldevel.domain.model.article

import kotlinx.parcelize.parcelableCreator

import android.os.Parcel
import android.os.Parcelable
import com.mivalin.meldevel.domain.model.article.Article.Id
import com.mivalin.meldevel.domain.model.article.Article.Image
import com.mivalin.meldevel.domain.model.article.Article.Normal
import com.mivalin.meldevel.domain.model.article.Article.Title

class NormalCreator : Parcelable.Creator<Article.Normal> {
    override fun createFromParcel(parcel: Parcel): Normal {
        // Kotlin evaluates these named arguments in the order written, so this listing order is
        // the read order.
        return Normal(
            id = parcelableCreator<Id>().createFromParcel(parcel),
            title = parcelableCreator<Title>().createFromParcel(parcel),
            image = parcelableCreator<Image>().createFromParcel(parcel),
            isPremium = parcel.readInt() != 0,
        )
    }

    override fun newArray(size: Int): Array<Normal?> {
        return arrayOfNulls(size)
    }
}
