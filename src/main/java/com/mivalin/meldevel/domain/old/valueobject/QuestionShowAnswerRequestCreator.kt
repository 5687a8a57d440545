/*
 * Rebuilds ReferrerType.QuestionShowAnswerRequest from a parcel: the single int is consumed
 * unused, and the same object is always returned.
 */
package com.mivalin.meldevel.domain.old.valueobject

import android.os.Parcel
import android.os.Parcelable

class QuestionShowAnswerRequestCreator : Parcelable.Creator<ReferrerType.QuestionShowAnswerRequest> {
  /** ダミー値をparcelからreadIntで入れている */
  override fun createFromParcel(parcel: Parcel): ReferrerType.QuestionShowAnswerRequest? {
    parcel.readInt()
    return ReferrerType.QuestionShowAnswerRequest
  }

  /**
   * The array holds size nulls, to be filled by the caller.
   */
  override fun newArray(size: Int): Array<ReferrerType.QuestionShowAnswerRequest?> {
    return arrayOfNulls(size)
  }
}
