/*
 * Consumes one int from the parcel and ignores it, then returns the single BelroTraThread object.
 * The object carries no state to restore.
 */
package com.mivalin.meldevel.domain.old.valueobject

import android.os.Parcel
import android.os.Parcelable

class BelroTraThreadParcelCreator : Parcelable.Creator<ReferrerType.BelroTraThread> {
    override fun createFromParcel(parcel: Parcel): ReferrerType.BelroTraThread {
        parcel.readInt()
        return ReferrerType.BelroTraThread
    }

    override fun newArray(size: Int): Array<ReferrerType.BelroTraThread?> {
        return arrayOfNulls(size)
    }
}
