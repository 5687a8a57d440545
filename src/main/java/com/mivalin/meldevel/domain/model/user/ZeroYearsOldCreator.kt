/*
 * Rebuilds ChildcareStage.ZeroYearsOld from one string read off the parcel.
 */
package com.mivalin.meldevel.domain.model.user

import android.os.Parcel
import android.os.Parcelable

internal class ZeroYearsOldCreator : Parcelable.Creator<ChildcareStage.ZeroYearsOld> {

    override fun createFromParcel(parcel: Parcel): ChildcareStage.ZeroYearsOld {
        return with(parcel) {
            // The string must have been written as non-null, because !! throws
            // NullPointerException on a null read.
            ChildcareStage.ZeroYearsOld(readString()!!)
        }
    }

    override fun newArray(size: Int): Array<ChildcareStage.ZeroYearsOld?> = arrayOfNulls(size)

}
