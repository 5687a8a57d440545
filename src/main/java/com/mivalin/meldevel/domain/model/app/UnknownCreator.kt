/*
 * Reads the Unknown status from a parcel by consuming the one int marker its writeToParcel writes
 * and returning the single Unknown object.
 */
package com.mivalin.meldevel.domain.model.app

import android.os.Parcel
import android.os.Parcelable
import com.mivalin.meldevel.domain.model.app.ServiceAvailabilityStatus.Unknown

class UnknownCreator : Parcelable.Creator<ServiceAvailabilityStatus.Unknown> {
    override fun createFromParcel(parcel: Parcel): Unknown {
        // Skip the marker written by writeToParcel
        parcel.readInt()
        return Unknown
    }

    override fun newArray(size: Int): Array<Unknown?> {
        return arrayOfNulls(size)
    }
}
