/*
 * Rebuilds a User.Id from a single int read off the parcel.
 */
package com.mivalin.meldevel.domain.model.user

import android.os.Parcel
import android.os.Parcelable

internal class IdCreator : Parcelable.Creator<User.Id> {

    /**
     * readInt returns a primitive, so no null check is needed here.
     */
    override fun createFromParcel(parcel: Parcel): User.Id = with (parcel) { User.Id(readInt()) }

    override fun newArray(size: Int): Array<User.Id?> = arrayOfNulls(size)

}
