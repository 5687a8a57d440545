/*
 * Rebuilds the UserStatus questions pair by passing one shared parcel first to PregnancyQuestion's
 * CREATOR and then to HasChildQuestion's.
 */
package com.mivalin.meldevel.domain.model.diagnosis

import kotlinx.parcelize.parcelableCreator

import android.os.Parcel
import android.os.Parcelable

import com.mivalin.meldevel.domain.model.diagnosis.Diagnosis.Scene.UserStatus.Questions.HasChildQuestion
import com.mivalin.meldevel.domain.model.diagnosis.Diagnosis.Scene.UserStatus.Questions.PregnancyQuestion

class UserStatusQuestionsCreator : Parcelable.Creator<Diagnosis.Scene.UserStatus.Questions> {
	/**
	 * Order matters because each nested creator reads its own fields from the shared read
	 * position, so swapping the two calls would give each one the other's data.
	 */
	override fun createFromParcel(parcel: Parcel): Diagnosis.Scene.UserStatus.Questions =
		Diagnosis.Scene.UserStatus.Questions(
			parcelableCreator<PregnancyQuestion>().createFromParcel(parcel),
			parcelableCreator<HasChildQuestion>().createFromParcel(parcel)
		)

	override fun newArray(size: Int): Array<Diagnosis.Scene.UserStatus.Questions?> = arrayOfNulls(size)
}
