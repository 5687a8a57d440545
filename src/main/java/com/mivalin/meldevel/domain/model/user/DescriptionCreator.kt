/*
 * Rebuilds a User.Description from one parcel string; the !! assertion throws if that string was
 * written as null.
 */
package com.mivalin.meldevel.domain.model.user

import android.os.Parcel
import android.os.Parcelable

class DescriptionCreator : Parcelable.Creator<User.Description> {
  override fun createFromParcel(parcel: Parcel): User.Description {
    return User.Description(parcel.readString()!!)
  }

  override fun newArray(size: Int): Array<User.Description?> {
    return arrayOfNulls(size)
  }
}
