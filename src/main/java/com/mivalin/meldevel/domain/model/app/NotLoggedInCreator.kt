/*
 * Reads the NotLoggedIn cause from a parcel by consuming the single int marker its writeToParcel
 * writes and returning the one shared NotLoggedIn object.
 */
package com.mivalin.meldevel.domain.model.app

import android.os.Parcel
import android.os.Parcelable
import com.mivalin.meldevel.domain.model.app.ServiceAvailabilityStatus.Unavailable.Cause.NotLoggedIn

class NotLoggedInCreator : Parcelable.Creator<ServiceAvailabilityStatus.Unavailable.Cause.NotLoggedIn> {
    override fun createFromParcel(parcel: Parcel): NotLoggedIn {
        // Skip the marker written by writeToParcel
        parcel.readInt()
        return NotLoggedIn
    }

    override fun newArray(size: Int): Array<NotLoggedIn?> {
        return arrayOfNulls(size)
    }
}
