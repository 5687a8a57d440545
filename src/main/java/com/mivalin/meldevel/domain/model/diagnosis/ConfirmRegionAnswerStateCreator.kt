/*
 * Restores a ConfirmRegion answer state from its enum name string; a null string or a name with no
 * matching constant throws.
 */
package com.mivalin.meldevel.domain.model.diagnosis

import android.os.Parcel
import android.os.Parcelable

class ConfirmRegionAnswerStateCreator : Parcelable.Creator<Diagnosis.Scene.ConfirmRegion.AnswerState> {

	override fun createFromParcel(parcel: Parcel) =
		Diagnosis.Scene.ConfirmRegion.AnswerState.valueOf(parcel.readString()!!)

	override fun newArray(size: Int): Array<Diagnosis.Scene.ConfirmRegion.AnswerState?> = arrayOfNulls(size)
}
