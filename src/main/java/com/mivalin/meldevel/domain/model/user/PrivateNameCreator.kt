/*
 * Rebuilds a User.PrivateName from four strings read off the parcel.
 */
package com.mivalin.meldevel.domain.model.user

import android.os.Parcel
import android.os.Parcelable

internal class PrivateNameCreator : Parcelable.Creator<User.PrivateName> {

    /**
     * The four reads run left to right and must match the write order. A null in any of them makes
     * !! throw.
     */
    override fun createFromParcel(parcel: Parcel): User.PrivateName = with (parcel) { User.PrivateName(readString()!!, readString()!!, readString()!!, readString()!!) }

    override fun newArray(size: Int): Array<User.PrivateName?> = arrayOfNulls(size)

}
