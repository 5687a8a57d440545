/*
 * Rebuilds a ReviewAddMeldevelSchemeUrl from a parcel by reading the raw string, the referrer, and
 * then the position, category and theme ids through their parcelize creators.
 */
package com.mivalin.meldevel.domain.model.url.customurlscheme.review

import kotlinx.parcelize.parcelableCreator

import android.os.Parcelable

class ReviewAddMeldevelSchemeUrlCreator : Parcelable.Creator<ReviewAddMeldevelSchemeUrl> {
    /**
     * Reads must follow the writer's exact order, and a null string or referrer makes the !! throw
     * instead of producing a partial object.
     */
    override fun createFromParcel(parcel: android.os.Parcel) = ReviewAddMeldevelSchemeUrl(
        value = parcel.readString()!!,
        referrer = parcel.readParcelable(ReviewAddMeldevelSchemeUrl::class.java.classLoader)!!,
        fromButtonPosition = parcelableCreator<ReviewAddMeldevelSchemeUrl.FromButtonPosition>().createFromParcel(
            parcel
        ),
        categoryId = parcelableCreator<ReviewAddMeldevelSchemeUrl.CategoryId>().createFromParcel(parcel),
        themeId = parcelableCreator<ReviewAddMeldevelSchemeUrl.ThemeId>().createFromParcel(parcel),
    )

    override fun newArray(size: Int) = arrayOfNulls<ReviewAddMeldevelSchemeUrl>(size)
}
