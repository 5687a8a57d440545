/*
 * Rebuilds a QuestionSearchMeldevelSchemeUrl from a parcel, reading the seven fields in the order
 * that its writeToParcel writes them. parcelableCreator looks up each inline type's CREATOR, for
 * example CountCreator for Count.
 */
package com.mivalin.meldevel.domain.model.url.customurlscheme.question

import kotlinx.parcelize.parcelableCreator

import android.os.Parcel
import android.os.Parcelable
import com.mivalin.meldevel.domain.model.search.SearchQuery
import com.mivalin.meldevel.domain.model.url.customurlscheme.BooleanValue

class SearchUrlCreator : Parcelable.Creator<QuestionSearchMeldevelSchemeUrl> {
    /**
     * Each !! throws if its read returns null. SortType.valueOf throws on a name with no matching
     * constant. The two readParcelable calls use this model's class loader to resolve the class
     * headers written for time and questionCategory.
     */
    override fun createFromParcel(parcel: Parcel): QuestionSearchMeldevelSchemeUrl {
        return QuestionSearchMeldevelSchemeUrl(
                parcel.readString()!!,
                parcelableCreator<SearchQuery>().createFromParcel(parcel),
                parcelableCreator<QuestionSearchMeldevelSchemeUrl.Count>().createFromParcel(parcel),
                parcel.readParcelable(QuestionSearchMeldevelSchemeUrl::class.java.classLoader)!!,
                QuestionSearchMeldevelSchemeUrl.SortType.valueOf(parcel.readString()!!),
                parcel.readParcelable(QuestionSearchMeldevelSchemeUrl::class.java.classLoader)!!,
                parcelableCreator<BooleanValue>().createFromParcel(parcel),
        )
    }

    override fun newArray(size: Int): Array<QuestionSearchMeldevelSchemeUrl?> {
        return arrayOfNulls(size)
    }
}
