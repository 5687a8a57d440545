/*
 * Rebuilds an Article.Image by reading two Url values in sequence. Each read goes through the
 * creator that parcelableCreator finds on the Url type, which is UrlCreator.
 */
package com.mivalin.meldevel.domain.model.article

import kotlinx.parcelize.parcelableCreator

import android.os.Parcel
import android.os.Parcelable
import com.mivalin.meldevel.domain.model.article.Article.Image
import com.mivalin.meldevel.domain.model.article.Article.Image.Url

class ImageCreator : Parcelable.Creator<Image> {
    override fun createFromParcel(parcel: Parcel): Image {
        // The first read becomes the thumbnail and the second the cover, matching
        // Image.writeToParcel.
        return Image(
            thumbnailUrl = parcelableCreator<Url>().createFromParcel(parcel),
            coverImageUrl = parcelableCreator<Url>().createFromParcel(parcel),
        )
    }

    override fun newArray(size: Int): Array<Image?> {
        return arrayOfNulls(size)
    }
}
