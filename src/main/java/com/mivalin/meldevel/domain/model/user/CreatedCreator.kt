/*
 * Rebuilds a User.Created from a nested DateTime parcelable read off the parcel.
 */
package com.mivalin.meldevel.domain.model.user

import android.os.Parcel
import android.os.Parcelable

import com.mivalin.meldevel.domain.model.time.DateTime

internal class CreatedCreator : Parcelable.Creator<User.Created> {

    /**
     * The DateTime is read with User.Created's class loader, and a null entry makes !! throw
     * NullPointerException.
     */
    override fun createFromParcel(parcel: Parcel): User.Created = with (parcel) { User.Created(readParcelable<DateTime>(User.Created::class.java.classLoader)!!) }

    override fun newArray(size: Int): Array<User.Created?> = arrayOfNulls(size)

}
