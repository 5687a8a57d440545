/*
 * Rebuilds the Sex.Unknown singleton from a parcel; the one int read first is discarded, whatever
 * its value.
 */
package com.mivalin.meldevel.domain.model.child

import android.os.Parcel
import android.os.Parcelable

class SexUnknownCreator : Parcelable.Creator<Sex.Unknown> {
    override fun createFromParcel(parcel: Parcel): Sex.Unknown {
        parcel.readInt()
        return Sex.Unknown
    }

    override fun newArray(size: Int) = arrayOfNulls<Sex.Unknown?>(size)
}
