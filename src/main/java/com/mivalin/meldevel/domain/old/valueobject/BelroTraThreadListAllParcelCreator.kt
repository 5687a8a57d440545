/*
 * Restores the BelroTraThreadListAll object from a parcel by reading one int and discarding it,
 * then returning the shared object; newArray gives null-filled arrays.
 */
package com.mivalin.meldevel.domain.old.valueobject

import android.os.Parcel
import android.os.Parcelable

class BelroTraThreadListAllParcelCreator : Parcelable.Creator<ReferrerType.BelroTraThreadListAll> {
    override fun createFromParcel(parcel: Parcel): ReferrerType.BelroTraThreadListAll {
        parcel.readInt()
        return ReferrerType.BelroTraThreadListAll
    }

    override fun newArray(size: Int): Array<ReferrerType.BelroTraThreadListAll?> {
        return arrayOfNulls(size)
    }
}
