package com.mivalin.meldevel.domain.model.diagnosis

import kotlinx.parcelize.parcelableCreator

import android.os.Parcel
import android.os.Parcelable

import com.mivalin.meldevel.domain.model.region.Region

class ConfirmRegionCreator : Parcelable.Creator<Diagnosis.Scene.ConfirmRegion> {
	/**
	 * Order is condition, answer state, then region; all three are required, like the first
	 * two.
	 */
	override fun createFromParcel(parcel: Parcel) =
		Diagnosis.Scene.ConfirmRegion(
			Diagnosis.Condition.valueOf(parcel.readString()!!),
			parcelableCreator<Diagnosis.Scene.ConfirmRegion.AnswerState>().createFromParcel(parcel),
			parcel.readParcelable<Region>(Diagnosis.Scene.ConfirmRegion::class.java.classLoader)!!
		)

	override fun newArray(size: Int): Array<Diagnosis.Scene.ConfirmRegion?> = arrayOfNulls(size)
}
