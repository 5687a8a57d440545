/*
 * Rebuilds a FromButtonPosition from a parcel by reading one string, where a null string throws,
 * and newArray supplies null-filled arrays.
 */
package com.mivalin.meldevel.domain.model.url.customurlscheme.review

import android.os.Parcelable

class FromButtonPositionCreator : Parcelable.Creator<ReviewAddMeldevelSchemeUrl.FromButtonPosition> {
    override fun createFromParcel(parcel: android.os.Parcel) = ReviewAddMeldevelSchemeUrl.FromButtonPosition(
        parcel.readString()!!
    )

    override fun newArray(size: Int) = arrayOfNulls<ReviewAddMeldevelSchemeUrl.FromButtonPosition>(size)
}
