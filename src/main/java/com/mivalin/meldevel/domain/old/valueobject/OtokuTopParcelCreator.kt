/*
 * Restores OtokuTop by skipping one int in the parcel and returning the same shared object on each
 * call.
 */
package com.mivalin.meldevel.domain.old.valueobject

import android.os.Parcel
import android.os.Parcelable

class OtokuTopParcelCreator : Parcelable.Creator<ReferrerType.OtokuTop> {
    override fun createFromParcel(parcel: Parcel): ReferrerType.OtokuTop {
        parcel.readInt()
        return ReferrerType.OtokuTop
    }

    override fun newArray(size: Int): Array<ReferrerType.OtokuTop?> {
        return arrayOfNulls(size)
    }
}
