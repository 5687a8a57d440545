/*
 * Rebuilds a User.Birthday from a nested Date parcelable read off the parcel.
 */
package com.mivalin.meldevel.domain.model.user

import android.os.Parcel
import android.os.Parcelable

import com.mivalin.meldevel.domain.model.time.Date

internal class BirthdayCreator : Parcelable.Creator<User.Birthday> {

    /**
     * The Date is loaded with User.Birthday's class loader, and a null entry makes !! throw
     * NullPointerException.
     */
    override fun createFromParcel(parcel: Parcel): User.Birthday = with (parcel) { User.Birthday(readParcelable<Date>(User.Birthday::class.java.classLoader)!!) }

    override fun newArray(size: Int): Array<User.Birthday?> = arrayOfNulls(size)

}
