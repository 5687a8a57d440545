/*
 * Rebuilds a User.Interests that wraps a Topics parcelable read with User.Interests' class loader.
 */
package com.mivalin.meldevel.domain.model.user

import android.os.Parcel
import android.os.Parcelable

import com.mivalin.meldevel.domain.model.topic.Topics

internal class InterestsCreator : Parcelable.Creator<User.Interests> {

    /**
     * A null Topics entry makes !! throw NullPointerException.
     */
    override fun createFromParcel(parcel: Parcel): User.Interests = with (parcel) { User.Interests(readParcelable<Topics>(User.Interests::class.java.classLoader)!!) }

    override fun newArray(size: Int): Array<User.Interests?> = arrayOfNulls(size)

}
