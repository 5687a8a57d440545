/*
 * Returns the Invalid object after reading and discarding one int, so the parcel's read position
 * moves forward by one int.
 */
package com.mivalin.meldevel.domain.old.valueobject

import android.os.Parcel
import android.os.Parcelable

class InvalidParcelCreator : Parcelable.Creator<ReferrerType.Invalid> {
    override fun createFromParcel(parcel: Parcel): ReferrerType.Invalid {
        parcel.readInt()
        return ReferrerType.Invalid
    }

    override fun newArray(size: Int): Array<ReferrerType.Invalid?> {
        return arrayOfNulls(size)
    }
}
