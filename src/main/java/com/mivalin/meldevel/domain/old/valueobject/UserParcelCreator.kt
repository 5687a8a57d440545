/*
 * Reads one int and discards it, then returns the User object; the parcel holds nothing else to
 * rebuild it from.
 */
package com.mivalin.meldevel.domain.old.valueobject

import android.os.Parcel
import android.os.Parcelable

class UserParcelCreator : Parcelable.Creator<ReferrerType.User> {
    override fun createFromParcel(parcel: Parcel): ReferrerType.User {
        parcel.readInt()
        return ReferrerType.User
    }

    override fun newArray(size: Int): Array<ReferrerType.User?> {
        return arrayOfNulls(size)
    }
}
