/*
 * Rebuilds the Sex.Girl singleton from a parcel; the one int read first is discarded, whatever its
 * value.
 */
package com.mivalin.meldevel.domain.model.child

import android.os.Parcel
import android.os.Parcelable

class SexGirlCreator : Parcelable.Creator<Sex.Girl> {
    override fun createFromParcel(parcel: Parcel): Sex.Girl {
        parcel.readInt()
        return Sex.Girl
    }

    override fun newArray(size: Int) = arrayOfNulls<Sex.Girl?>(size)
}
