/*
 * Rebuilds an Unavailable status by reading its nested Cause with readParcelable and the class
 * loader of Unavailable, which resolves the Cause subclass from the name written before it.
 */
package com.mivalin.meldevel.domain.model.app

import android.os.Parcel
import android.os.Parcelable
import com.mivalin.meldevel.domain.model.app.ServiceAvailabilityStatus.Unavailable

class UnavailableCreator : Parcelable.Creator<ServiceAvailabilityStatus.Unavailable> {
    override fun createFromParcel(parcel: Parcel): Unavailable {
        // A null cause read from the parcel makes the cast throw.
        return Unavailable(parcel.readParcelable<ServiceAvailabilityStatus.Unavailable.Cause>(Unavailable::class.java.classLoader) as ServiceAvailabilityStatus.Unavailable.Cause)
    }

    override fun newArray(size: Int): Array<Unavailable?> {
        return arrayOfNulls(size)
    }
}
