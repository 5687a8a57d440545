package com.mivalin.meldevel.domain.model.user

import android.os.Parcel
import android.os.Parcelable

internal class SleepModeStart2200Creator : Parcelable.Creator<User.Configuration.SleepMode.Start2200> {

    /**
     * Skipping this read would shift every later value in the parcel, so the int is consumed.
     */
    override fun createFromParcel(parcel: Parcel): User.Configuration.SleepMode.Start2200 {
        // The stored int is read and discarded; the object itself is returned.
        parcel.readInt()
        return User.Configuration.SleepMode.Start2200
    }

    override fun newArray(size: Int): Array<User.Configuration.SleepMode.Start2200?> = arrayOfNulls(size)

}
