/*
 * Rebuilds a SearchRegion scene from its condition name, then its answer state through that type's
 * creator, then a region.
 */
package com.mivalin.meldevel.domain.model.diagnosis

import kotlinx.parcelize.parcelableCreator

import android.os.Parcel
import android.os.Parcelable

import com.mivalin.meldevel.domain.model.region.Region

class SearchRegionCreator : Parcelable.Creator<Diagnosis.Scene.SearchRegion> {
	/**
	 * Unlike ConfirmRegionCreator, this reads the region without !!, so a null region is passed
	 * into the scene instead of throwing.
	 */
	override fun createFromParcel(parcel: Parcel) =
		Diagnosis.Scene.SearchRegion(
			Diagnosis.Condition.valueOf(parcel.readString()!!),
			parcelableCreator<Diagnosis.Scene.SearchRegion.AnswerState>().createFromParcel(parcel),
			parcel.readParcelable<Region>(Diagnosis.Scene.SearchRegion::class.java.classLoader)
		)

	override fun newArray(size: Int): Array<Diagnosis.Scene.SearchRegion?> = arrayOfNulls(size)
}
