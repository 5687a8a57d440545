/*
 * Restores the Report category singleton from a parcel, reading and discarding one int to advance
 * the parcel position.
 */
package com.mivalin.meldevel.domain.model.question

import android.os.Parcel
import android.os.Parcelable

class ReportCategoryCreator : Parcelable.Creator<Question.Category.Report> {
  override fun createFromParcel(parcel: Parcel) = parcel.run {
    readInt()
    Question.Category.Report
  }

  override fun newArray(size: Int) = arrayOfNulls<Question.Category.Report>(size)
}
