/*
 * Rebuilds the Off sleep mode from the name of its SleepModeDisplay enum constant.
 */
package com.mivalin.meldevel.domain.model.user

import android.os.Parcel
import android.os.Parcelable

internal class SleepModeOffCreator : Parcelable.Creator<User.Configuration.SleepMode.Off> {

    /**
     * valueOf needs an exact constant name, so an unknown name throws IllegalArgumentException. A
     * null string throws through !!.
     */
    override fun createFromParcel(parcel: Parcel): User.Configuration.SleepMode.Off = with (parcel) { User.Configuration.SleepMode.Off(User.Configuration.SleepMode.SleepModeDisplay.valueOf(readString()!!)) }

    override fun newArray(size: Int): Array<User.Configuration.SleepMode.Off?> = arrayOfNulls(size)

}
