/*
 * Rebuilds a SearchRegionError scene from one string holding its condition's enum name; a null
 * string or unknown name throws.
 */
package com.mivalin.meldevel.domain.model.diagnosis

import android.os.Parcel
import android.os.Parcelable

class SearchRegionErrorCreator : Parcelable.Creator<Diagnosis.Scene.SearchRegionError> {
	override fun createFromParcel(parcel: Parcel) =
		Diagnosis.Scene.SearchRegionError(Diagnosis.Condition.valueOf(parcel.readString()!!))

	override fun newArray(size: Int): Array<Diagnosis.Scene.SearchRegionError?> = arrayOfNulls(size)
}
