/*
 * Rebuilds the Sex.Invalid singleton from a parcel; the one int read first is discarded, whatever
 * its value.
 */
package com.mivalin.meldevel.domain.model.child

import android.os.Parcel
import android.os.Parcelable

class SexInvalidCreator : Parcelable.Creator<Sex.Invalid> {
    override fun createFromParcel(parcel: Parcel): Sex.Invalid {
        parcel.readInt()
        return Sex.Invalid
    }

    override fun newArray(size: Int) = arrayOfNulls<Sex.Invalid?>(size)
}
