/*
 * Rebuilds ReferrerType.EndDiagnosis from a parcel by discarding one int, then constructing a new
 * instance on every call.
 */
package com.mivalin.meldevel.domain.old.valueobject

import android.os.Parcel
import android.os.Parcelable

class EndDiagnosisCreator : Parcelable.Creator<ReferrerType.EndDiagnosis> {
  /** ダミー値をparcelからreadIntで入れている */
  override fun createFromParcel(parcel: Parcel): ReferrerType.EndDiagnosis? {
    parcel.readInt()
    return ReferrerType.EndDiagnosis()
  }

  /**
   * Each of the size slots starts as null.
   */
  override fun newArray(size: Int): Array<ReferrerType.EndDiagnosis?> {
    return arrayOfNulls(size)
  }
}
