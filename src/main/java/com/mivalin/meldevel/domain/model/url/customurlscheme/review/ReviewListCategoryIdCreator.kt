/*
 * Rebuilds a category id for the review list URL from a single Int read from the parcel, and
 * newArray returns a null-filled array.
 */
package com.mivalin.meldevel.domain.model.url.customurlscheme.review

import android.os.Parcel
import android.os.Parcelable

class ReviewListCategoryIdCreator : Parcelable.Creator<ReviewListCategoryMeldevelSchemeUrl.CategoryId> {
    override fun createFromParcel(parcel: Parcel) = ReviewListCategoryMeldevelSchemeUrl.CategoryId(parcel.readInt())
    override fun newArray(size: Int) = arrayOfNulls<ReviewListCategoryMeldevelSchemeUrl.CategoryId>(size)
}
