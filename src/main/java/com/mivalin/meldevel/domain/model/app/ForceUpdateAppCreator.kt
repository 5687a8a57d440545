/*
 * Reads the ForceUpdateApp cause back from a parcel, usually when it is nested in an Unavailable
 * status, by discarding its one int marker and returning the singleton object.
 */
package com.mivalin.meldevel.domain.model.app

import android.os.Parcel
import android.os.Parcelable
import com.mivalin.meldevel.domain.model.app.ServiceAvailabilityStatus.Unavailable.Cause.ForceUpdateApp

class ForceUpdateAppCreator : Parcelable.Creator<ServiceAvailabilityStatus.Unavailable.Cause.ForceUpdateApp> {
    override fun createFromParcel(parcel: Parcel): ForceUpdateApp {
        // Skip the marker written by writeToParcel
        parcel.readInt()
        return ForceUpdateApp
    }

    override fun newArray(size: Int): Array<ForceUpdateApp?> {
        // Empty typed array for the Parcelable contract; entries start as null.
        return arrayOfNulls(size)
    }
}
