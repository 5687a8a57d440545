/*
 * Records the two flags isLinkedGoogleAccount and isLinkedAuAccount, parcelled in that order as
 * ints, 1 for true and 0 for false; instance is a lazily built default with both false.
 */
package com.mivalin.meldevel.domain.model.user

import android.os.Parcel
import android.os.Parcelable
import app.model.ModelCreator

data class UserLinkedAccountsStatus(
  val isLinkedGoogleAccount: Boolean,
  val isLinkedAuAccount: Boolean,
) : Parcelable {
  override fun describeContents(): Int = 0

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeInt(if (isLinkedGoogleAccount) 1 else 0)
    dest.writeInt(if (isLinkedAuAccount) 1 else 0)
  }

  companion object {
    val instance by lazy {
      UserLinkedAccountsStatus(isLinkedGoogleAccount = false, isLinkedAuAccount = false)
    }

    @JvmField
    val CREATOR = ModelCreator(13)
  }
}
