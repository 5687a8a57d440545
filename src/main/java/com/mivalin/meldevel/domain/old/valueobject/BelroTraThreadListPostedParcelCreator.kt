/*
 * Returns the BelroTraThreadListPosted singleton after consuming one int from the parcel. The
 * int's value is ignored, so any stored number gives the same object.
 */
package com.mivalin.meldevel.domain.old.valueobject

import android.os.Parcel
import android.os.Parcelable

class BelroTraThreadListPostedParcelCreator : Parcelable.Creator<ReferrerType.BelroTraThreadListPosted> {
    override fun createFromParcel(parcel: Parcel): ReferrerType.BelroTraThreadListPosted {
        parcel.readInt()
        return ReferrerType.BelroTraThreadListPosted
    }

    override fun newArray(size: Int): Array<ReferrerType.BelroTraThreadListPosted?> {
        return arrayOfNulls(size)
    }
}
