/*
 * Rebuilds a UserStatus scene from its condition name, then its answer state and questions through
 * their own parcel creators, in that order.
 */
package com.mivalin.meldevel.domain.model.diagnosis

import kotlinx.parcelize.parcelableCreator

import android.os.Parcel
import android.os.Parcelable

class UserStatusCreator : Parcelable.Creator<Diagnosis.Scene.UserStatus> {
	/**
	 * A null or unknown condition name throws before anything else is read.
	 */
	override fun createFromParcel(parcel: Parcel) =
		Diagnosis.Scene.UserStatus(
			Diagnosis.Condition.valueOf(parcel.readString()!!),
			parcelableCreator<Diagnosis.Scene.UserStatus.AnswerState>().createFromParcel(parcel),
			parcelableCreator<Diagnosis.Scene.UserStatus.Questions>().createFromParcel(parcel)
		)

	override fun newArray(size: Int): Array<Diagnosis.Scene.UserStatus?> = arrayOfNulls(size)
}
