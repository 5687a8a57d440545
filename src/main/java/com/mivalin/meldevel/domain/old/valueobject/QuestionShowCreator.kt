/*
 * Restores ReferrerType.QuestionShow from a parcel by discarding one int and returning one shared
 * object.
 */
package com.mivalin.meldevel.domain.old.valueobject

import android.os.Parcel
import android.os.Parcelable

class QuestionShowCreator : Parcelable.Creator<ReferrerType.QuestionShow> {
  /** ダミー値をparcelからreadIntで入れている */
  override fun createFromParcel(parcel: Parcel): ReferrerType.QuestionShow? {
    parcel.readInt()
    return ReferrerType.QuestionShow
  }

  /**
   * newArray returns size empty slots.
   */
  override fun newArray(size: Int): Array<ReferrerType.QuestionShow?> {
    return arrayOfNulls(size)
  }
}
