/*
 * Rebuilds a User.IsMother flag from an int read off the parcel.
 */
package com.mivalin.meldevel.domain.model.user

import android.os.Parcel
import android.os.Parcelable

internal class IsMotherCreator : Parcelable.Creator<User.IsMother> {

    /**
     * Any nonzero int reads as true and 0 reads as false, so 1 gives true.
     */
    override fun createFromParcel(parcel: Parcel): User.IsMother = with (parcel) { User.IsMother(readInt() != 0) }

    override fun newArray(size: Int): Array<User.IsMother?> = arrayOfNulls(size)

}
