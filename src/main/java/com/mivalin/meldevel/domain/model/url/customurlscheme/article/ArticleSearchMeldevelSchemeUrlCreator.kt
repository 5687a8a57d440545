/*
 * Rebuilds ArticleSearchMeldevelSchemeUrl from a Parcel by reading back the four fields that its
 * writeToParcel wrote.
 */
package com.mivalin.meldevel.domain.model.url.customurlscheme.article

import kotlinx.parcelize.parcelableCreator

import android.os.Parcel
import android.os.Parcelable
import com.mivalin.meldevel.domain.model.search.SearchQuery
import com.mivalin.meldevel.domain.model.time.Timestamp
import com.mivalin.meldevel.domain.model.url.customurlscheme.article.ArticleSearchMeldevelSchemeUrl.Count

/**
 * parcelableCreator finds each type's CREATOR field, so Count is read by CountCreator as a single
 * int. This matches Count.writeToParcel.
 */
class ArticleSearchMeldevelSchemeUrlCreator : Parcelable.Creator<ArticleSearchMeldevelSchemeUrl> {
    /**
     * The field order mirrors ArticleSearchMeldevelSchemeUrl.writeToParcel, and the !! checks throw
     * if value or time was null.
     */
    override fun createFromParcel(parcel: Parcel) = ArticleSearchMeldevelSchemeUrl(
        value = parcel.readString()!!,
        query = parcelableCreator<SearchQuery>().createFromParcel(parcel),
        count = parcelableCreator<Count>().createFromParcel(parcel),
        time = parcel.readParcelable<Timestamp>(ArticleSearchMeldevelSchemeUrl::class.java.classLoader)!!,
    )
    /**
     * Arrays are created filled with nulls, as Parcelable.Creator requires.
     */
    override fun newArray(size: Int) = arrayOfNulls<ArticleSearchMeldevelSchemeUrl>(size)
}
