/*
 * Rebuilds ChildcareStage.SixYearsOldOrOlder from one string read off the parcel.
 */
package com.mivalin.meldevel.domain.model.user

import android.os.Parcel
import android.os.Parcelable

internal class SixYearsOldOrOlderCreator : Parcelable.Creator<ChildcareStage.SixYearsOldOrOlder> {

    override fun createFromParcel(parcel: Parcel): ChildcareStage.SixYearsOldOrOlder {
        return with(parcel) {
            // This stage carries a string rather than being a single object. The string must not
            // be null, or !! throws NullPointerException.
            ChildcareStage.SixYearsOldOrOlder(readString()!!)
        }
    }

    override fun newArray(size: Int): Array<ChildcareStage.SixYearsOldOrOlder?> = arrayOfNulls(size)

}
