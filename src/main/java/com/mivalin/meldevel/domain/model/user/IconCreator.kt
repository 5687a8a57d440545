/*
 * Rebuilds a User.Icon from two strings read off the parcel in constructor order.
 */
package com.mivalin.meldevel.domain.model.user

import android.os.Parcel
import android.os.Parcelable

internal class IconCreator : Parcelable.Creator<User.Icon> {

    override fun createFromParcel(parcel: Parcel): User.Icon {
        return parcel.run {
            // The two reads run top to bottom and must match the write order. A null in either
            // makes !! throw.
            User.Icon(
                readString()!!,
                readString()!!
            )
        }
    }

    override fun newArray(size: Int): Array<User.Icon?> {
        return arrayOfNulls(size)
    }
}
