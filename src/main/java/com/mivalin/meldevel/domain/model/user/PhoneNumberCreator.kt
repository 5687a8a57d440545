/*
 * Rebuilds a User.PhoneNumber from one string read off the parcel.
 */
package com.mivalin.meldevel.domain.model.user

import android.os.Parcel
import android.os.Parcelable

internal class PhoneNumberCreator : Parcelable.Creator<User.PhoneNumber> {

    /**
     * A null string in the parcel makes !! throw NullPointerException.
     */
    override fun createFromParcel(parcel: Parcel): User.PhoneNumber = with (parcel) { User.PhoneNumber(readString()!!) }

    override fun newArray(size: Int): Array<User.PhoneNumber?> = arrayOfNulls(size)

}
