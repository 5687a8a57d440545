/*
 * Turns a parcel back into ReferrerType.EditUserProfile by reading and discarding one int, then
 * returning the same object on every call.
 */
package com.mivalin.meldevel.domain.old.valueobject

import android.os.Parcel
import android.os.Parcelable

class EditUserProfileCreator : Parcelable.Creator<ReferrerType.EditUserProfile> {
  /** ダミー値をparcelからreadIntで入れている */
  override fun createFromParcel(parcel: Parcel): ReferrerType.EditUserProfile? {
    // Reading the int moves the parcel's read position past it.
    parcel.readInt()
    return ReferrerType.EditUserProfile
  }

  override fun newArray(size: Int): Array<ReferrerType.EditUserProfile?> {
    return arrayOfNulls(size)
  }
}
