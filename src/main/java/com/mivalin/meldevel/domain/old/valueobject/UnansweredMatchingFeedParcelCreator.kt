/*
 * Consumes one int from the parcel and ignores it, returning the single UnansweredMatchingFeed
 * object; newArray gives null-filled arrays of the given size.
 */
package com.mivalin.meldevel.domain.old.valueobject

import android.os.Parcel
import android.os.Parcelable

class UnansweredMatchingFeedParcelCreator : Parcelable.Creator<ReferrerType.UnansweredMatchingFeed> {
    override fun createFromParcel(parcel: Parcel): ReferrerType.UnansweredMatchingFeed {
        parcel.readInt()
        return ReferrerType.UnansweredMatchingFeed
    }

    override fun newArray(size: Int): Array<ReferrerType.UnansweredMatchingFeed?> {
        return arrayOfNulls(size)
    }
}
