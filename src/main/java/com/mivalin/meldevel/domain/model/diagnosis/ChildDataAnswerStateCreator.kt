/*
 * Restores a ChildData answer state from its enum constant name, read as a string; a null string
 * or unknown name throws instead of defaulting.
 */
package com.mivalin.meldevel.domain.model.diagnosis

import android.os.Parcel
import android.os.Parcelable

class ChildDataAnswerStateCreator : Parcelable.Creator<Diagnosis.Scene.ChildData.AnswerState> {

	override fun createFromParcel(parcel: Parcel) =
		Diagnosis.Scene.ChildData.AnswerState.valueOf(parcel.readString()!!)

	override fun newArray(size: Int): Array<Diagnosis.Scene.ChildData.AnswerState?> = arrayOfNulls(size)
}
