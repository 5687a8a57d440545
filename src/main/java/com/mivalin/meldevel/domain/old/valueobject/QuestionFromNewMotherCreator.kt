/*
 * Restores ReferrerType.QuestionFromNewMother from a parcel by skipping one int and returning the
 * same object each time.
 */
package com.mivalin.meldevel.domain.old.valueobject

import android.os.Parcel
import android.os.Parcelable

class QuestionFromNewMotherCreator : Parcelable.Creator<ReferrerType.QuestionFromNewMother> {
  /** ダミー値をparcelからreadIntで入れている */
  override fun createFromParcel(parcel: Parcel): ReferrerType.QuestionFromNewMother? {
    // Reading the int advances the parcel by four bytes, and the returned object does not depend
    // on the value.
    parcel.readInt()
    return ReferrerType.QuestionFromNewMother
  }

  override fun newArray(size: Int): Array<ReferrerType.QuestionFromNewMother?> {
    return arrayOfNulls(size)
  }
}
