/*
 * Rebuilds a saved attachment image from a parcel by reading url then name, in the order they were
 * written; a null string throws NullPointerException.
 */
package com.mivalin.meldevel.feature.campaign

import android.os.Parcel
import android.os.Parcelable

internal class SavableIxvaRexAttachmentImageCreator : Parcelable.Creator<SavableIxvaRexAttachmentImage> {
  override fun createFromParcel(parcel: Parcel): SavableIxvaRexAttachmentImage {
    return SavableIxvaRexAttachmentImage(
      url = parcel.readString()!!,
      name = parcel.readString()!!,
    )
  }

  override fun newArray(size: Int): Array<SavableIxvaRexAttachmentImage?> {
    return arrayOfNulls(size)
  }
}
