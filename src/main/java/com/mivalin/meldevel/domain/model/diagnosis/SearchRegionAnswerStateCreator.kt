/*
 * Restores a SearchRegion answer state from its enum name string; a null string or a name with no
 * matching constant throws.
 */
package com.mivalin.meldevel.domain.model.diagnosis

import android.os.Parcel
import android.os.Parcelable

class SearchRegionAnswerStateCreator : Parcelable.Creator<Diagnosis.Scene.SearchRegion.AnswerState> {

	override fun createFromParcel(parcel: Parcel) =
		Diagnosis.Scene.SearchRegion.AnswerState.valueOf(parcel.readString()!!)

	override fun newArray(size: Int): Array<Diagnosis.Scene.SearchRegion.AnswerState?> = arrayOfNulls(size)
}
