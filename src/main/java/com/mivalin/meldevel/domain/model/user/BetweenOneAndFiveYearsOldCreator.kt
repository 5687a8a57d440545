/*
 * Rebuilds a BetweenOneAndFiveYearsOld stage by reading the one string its writeToParcel writes;
 * if that string was written as null, the !! assertion throws.
 */
package com.mivalin.meldevel.domain.model.user

import android.os.Parcel
import android.os.Parcelable

class BetweenOneAndFiveYearsOldCreator :
  Parcelable.Creator<ChildcareStage.BetweenOneAndFiveYearsOld> {
  override fun createFromParcel(parcel: Parcel): ChildcareStage.BetweenOneAndFiveYearsOld {
    return ChildcareStage.BetweenOneAndFiveYearsOld(parcel.readString()!!)
  }

  override fun newArray(size: Int): Array<ChildcareStage.BetweenOneAndFiveYearsOld?> {
    return arrayOfNulls(size)
  }
}
