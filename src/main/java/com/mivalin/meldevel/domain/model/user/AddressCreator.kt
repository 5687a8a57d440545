/*
 * Rebuilds a User.Address from one string read off the parcel.
 */
package com.mivalin.meldevel.domain.model.user

import android.os.Parcel
import android.os.Parcelable

internal class AddressCreator : Parcelable.Creator<User.Address> {

    /**
     * A null string in the parcel makes !! throw NullPointerException.
     */
    override fun createFromParcel(parcel: Parcel): User.Address = with (parcel) { User.Address(readString()!!) }

    /**
     * arrayOfNulls returns size null slots for the caller to fill.
     */
    override fun newArray(size: Int): Array<User.Address?> = arrayOfNulls(size)

}
