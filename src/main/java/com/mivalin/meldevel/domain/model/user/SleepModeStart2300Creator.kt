package com.mivalin.meldevel.domain.model.user

import android.os.Parcel
import android.os.Parcelable

internal class SleepModeStart2300Creator : Parcelable.Creator<User.Configuration.SleepMode.Start2300> {

    /**
     * Skipping this read would shift every later value in the parcel, so the int is consumed.
     */
    override fun createFromParcel(parcel: Parcel): User.Configuration.SleepMode.Start2300 {
        // The stored int is read and discarded; the object itself is returned.
        parcel.readInt()
        return User.Configuration.SleepMode.Start2300
    }

    override fun newArray(size: Int): Array<User.Configuration.SleepMode.Start2300?> = arrayOfNulls(size)

}
