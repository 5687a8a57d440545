/*
 * Rebuilds the Sex.Boy singleton from a parcel and discards the one int it reads first.
 */
package com.mivalin.meldevel.domain.model.child

import android.os.Parcel
import android.os.Parcelable

class SexBoyCreator : Parcelable.Creator<Sex.Boy> {
    override fun createFromParcel(parcel: Parcel): Sex.Boy {
        parcel.readInt()
        return Sex.Boy
    }

    override fun newArray(size: Int) = arrayOfNulls<Sex.Boy?>(size)
}
