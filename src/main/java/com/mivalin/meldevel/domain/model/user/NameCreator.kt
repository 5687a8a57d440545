/*
 * Rebuilds a User.Name from one string read off the parcel. A null string makes !! throw.
 */
package com.mivalin.meldevel.domain.model.user

import android.os.Parcel
import android.os.Parcelable

internal class NameCreator : Parcelable.Creator<User.Name> {

    override fun createFromParcel(parcel: Parcel): User.Name = with (parcel) { User.Name(readString()!!) }

    override fun newArray(size: Int): Array<User.Name?> = arrayOfNulls(size)

}
