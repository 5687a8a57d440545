/*
 * Reads the Available status back from a parcel by consuming the one int marker written by its
 * writeToParcel and returning the single Available object, so no new instance is made.
 */
package com.mivalin.meldevel.domain.model.app

import android.os.Parcel
import android.os.Parcelable
import com.mivalin.meldevel.domain.model.app.ServiceAvailabilityStatus.Available

class AvailableCreator : Parcelable.Creator<ServiceAvailabilityStatus.Available> {
    override fun createFromParcel(parcel: Parcel): Available {
        // Skip the marker written by writeToParcel
        parcel.readInt()
        return Available
    }

    override fun newArray(size: Int): Array<Available?> {
        return arrayOfNulls(size)
    }
}
