/*
 * Rebuilds an Undefined from the one string it reads; the !! throws if the parcel holds a null
 * string at that spot.
 */
package com.mivalin.meldevel.domain.old.valueobject

import android.os.Parcel
import android.os.Parcelable

class UndefinedParcelCreator : Parcelable.Creator<ReferrerType.Undefined> {
    override fun createFromParcel(parcel: Parcel): ReferrerType.Undefined {
        return ReferrerType.Undefined(parcel.readString()!!)
    }

    override fun newArray(size: Int): Array<ReferrerType.Undefined?> {
        return arrayOfNulls(size)
    }
}
