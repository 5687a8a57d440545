/*
 * Returns the UnansweredFeed object after one int is read from the parcel and thrown away;
 * newArray yields arrays of nulls.
 */
package com.mivalin.meldevel.domain.old.valueobject

import android.os.Parcel
import android.os.Parcelable

class UnansweredFeedParcelCreator : Parcelable.Creator<ReferrerType.UnansweredFeed> {
    override fun createFromParcel(parcel: Parcel): ReferrerType.UnansweredFeed {
        parcel.readInt()
        return ReferrerType.UnansweredFeed
    }

    override fun newArray(size: Int): Array<ReferrerType.UnansweredFeed?> {
        return arrayOfNulls(size)
    }
}
