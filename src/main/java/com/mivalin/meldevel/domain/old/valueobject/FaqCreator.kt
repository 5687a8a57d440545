/*
 * Restores ReferrerType.Faq from a parcel: one int is read and dropped, and the same object comes
 * back.
 */
package com.mivalin.meldevel.domain.old.valueobject

import android.os.Parcel
import android.os.Parcelable

class FaqCreator : Parcelable.Creator<ReferrerType.Faq> {
  /** ダミー値をparcelからreadIntで入れている */
  override fun createFromParcel(parcel: Parcel): ReferrerType.Faq? {
    parcel.readInt()
    return ReferrerType.Faq
  }

  /**
   * For size 3 this gives [null, null, null].
   */
  override fun newArray(size: Int): Array<ReferrerType.Faq?> {
    return arrayOfNulls(size)
  }
}
