package com.mivalin.meldevel.domain.model.user

import android.os.Parcel
import android.os.Parcelable

internal class SleepModeStart0000Creator : Parcelable.Creator<User.Configuration.SleepMode.Start0000> {

    /**
     * The int has to be read anyway so whatever follows in the parcel starts at the right
     * position.
     */
    override fun createFromParcel(parcel: Parcel): User.Configuration.SleepMode.Start0000 {
        // The stored int is read and discarded; the object itself is returned.
        parcel.readInt()
        return User.Configuration.SleepMode.Start0000
    }

    override fun newArray(size: Int): Array<User.Configuration.SleepMode.Start0000?> = arrayOfNulls(size)

}
