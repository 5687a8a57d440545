/*
 * Consumes one unused int from the parcel and returns the PickupFeed object; newArray yields
 * null-filled arrays of the given size.
 */
package com.mivalin.meldevel.domain.old.valueobject

import android.os.Parcel
import android.os.Parcelable

class PickupFeedParcelCreator : Parcelable.Creator<ReferrerType.PickupFeed> {
    override fun createFromParcel(parcel: Parcel): ReferrerType.PickupFeed {
        parcel.readInt()
        return ReferrerType.PickupFeed
    }

    override fun newArray(size: Int): Array<ReferrerType.PickupFeed?> {
        return arrayOfNulls(size)
    }
}
