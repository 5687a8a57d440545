/*
 * Rebuilds a ThemeId for the review add URL from one Int read from the parcel, and newArray gives
 * null-filled arrays.
 */
package com.mivalin.meldevel.domain.model.url.customurlscheme.review

import android.os.Parcelable

class ThemeIdCreator : Parcelable.Creator<ReviewAddMeldevelSchemeUrl.ThemeId> {
    override fun createFromParcel(parcel: android.os.Parcel) = ReviewAddMeldevelSchemeUrl.ThemeId(parcel.readInt())
    override fun newArray(size: Int) = arrayOfNulls<ReviewAddMeldevelSchemeUrl.ThemeId>(size)
}
