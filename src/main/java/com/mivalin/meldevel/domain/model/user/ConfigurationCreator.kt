/*
 * Rebuilds a User.Configuration by reading four fields in a fixed order, which must match the
 * order they were written.
 */
package com.mivalin.meldevel.domain.model.user

import android.os.Parcel
import android.os.Parcelable

internal class ConfigurationCreator : Parcelable.Creator<User.Configuration> {

    /**
     * Reads a nonzero int as true, then two enum names through valueOf, then a SleepMode
     * parcelable. A name with no matching constant throws IllegalArgumentException.
     */
    override fun createFromParcel(parcel: Parcel): User.Configuration = with (parcel) { User.Configuration(readInt() != 0, User.Configuration.AutoPlaySetting.valueOf(readString()!!), User.Configuration.PersonalDataConsent.valueOf(readString()!!), readParcelable<User.Configuration.SleepMode>(User.Configuration::class.java.classLoader)!!) }

    override fun newArray(size: Int): Array<User.Configuration?> = arrayOfNulls(size)

}
