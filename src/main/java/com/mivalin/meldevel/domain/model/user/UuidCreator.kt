/*
 * Rebuilds a User.Uuid from one string read off the parcel. A null string makes !! throw
 * NullPointerException.
 */
package com.mivalin.meldevel.domain.model.user

import android.os.Parcel
import android.os.Parcelable

internal class UuidCreator : Parcelable.Creator<User.Uuid> {

    override fun createFromParcel(parcel: Parcel): User.Uuid = with (parcel) { User.Uuid(readString()!!) }

    override fun newArray(size: Int): Array<User.Uuid?> = arrayOfNulls(size)

}
