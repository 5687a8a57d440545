/*
 * Rebuilds a ChildDataGuidance scene from one string holding its condition's enum name; a null
 * string or unknown name throws.
 */
package com.mivalin.meldevel.domain.model.diagnosis

import android.os.Parcel
import android.os.Parcelable

class ChildDataGuidanceCreator : Parcelable.Creator<Diagnosis.Scene.ChildDataGuidance> {
	override fun createFromParcel(parcel: Parcel) =
		Diagnosis.Scene.ChildDataGuidance(Diagnosis.Condition.valueOf(parcel.readString()!!))

	override fun newArray(size: Int): Array<Diagnosis.Scene.ChildDataGuidance?> = arrayOfNulls(size)
}
