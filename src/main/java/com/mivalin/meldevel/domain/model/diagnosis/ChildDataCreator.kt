/*
 * Rebuilds a ChildData scene by reading its condition name, then its answer state and children
 * through their own parcel creators.
 */
package com.mivalin.meldevel.domain.model.diagnosis

import kotlinx.parcelize.parcelableCreator

import android.os.Parcel
import android.os.Parcelable

import com.mivalin.meldevel.domain.model.child.Children

class ChildDataCreator : Parcelable.Creator<Diagnosis.Scene.ChildData> {
	/**
	 * Reads must match the writer's order; a null or unknown condition name throws before the
	 * nested creators run.
	 */
	override fun createFromParcel(parcel: Parcel) =
		Diagnosis.Scene.ChildData(
			condition = Diagnosis.Condition.valueOf(parcel.readString()!!),
			answeredStatus = parcelableCreator<Diagnosis.Scene.ChildData.AnswerState>().createFromParcel(parcel),
			children = parcelableCreator<Children>().createFromParcel(parcel)
		)

	override fun newArray(size: Int): Array<Diagnosis.Scene.ChildData?> = arrayOfNulls(size)
}
