/*
 * Restores the EarlyPregnancy singleton, reading and discarding the marker int that its
 * writeToParcel writes so the parcel position stays aligned.
 */
package com.mivalin.meldevel.domain.model.user

import android.os.Parcel
import android.os.Parcelable

class EarlyPregnancyCreator : Parcelable.Creator<ChildcareStage.EarlyPregnancy> {
  override fun createFromParcel(parcel: Parcel): ChildcareStage.EarlyPregnancy {
    parcel.readInt()
    return ChildcareStage.EarlyPregnancy
  }

  override fun newArray(size: Int): Array<ChildcareStage.EarlyPregnancy?> {
    return arrayOfNulls(size)
  }
}
