/*
 * Reads the UserSuspended cause from a parcel by consuming the single int marker written by its
 * writeToParcel and returning the shared UserSuspended object.
 */
package com.mivalin.meldevel.domain.model.app

import android.os.Parcel
import android.os.Parcelable
import com.mivalin.meldevel.domain.model.app.ServiceAvailabilityStatus.Unavailable.Cause.UserSuspended

class UserSuspendedCreator : Parcelable.Creator<UserSuspended> {
    override fun createFromParcel(parcel: Parcel): UserSuspended {
        // Skip the marker written by writeToParcel
        parcel.readInt()
        return UserSuspended
    }

    override fun newArray(size: Int): Array<UserSuspended?> {
        return arrayOfNulls(size)
    }
}
