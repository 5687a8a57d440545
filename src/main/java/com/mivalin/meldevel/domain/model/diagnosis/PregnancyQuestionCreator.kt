/*
 * Rebuilds a PregnancyQuestion from one string naming its PregnancyStatus constant; a null string
 * or unknown name throws rather than falling back to a default.
 */
package com.mivalin.meldevel.domain.model.diagnosis

import android.os.Parcel
import android.os.Parcelable

import com.mivalin.meldevel.domain.model.diagnosis.Diagnosis.Scene.UserStatus.Questions.PregnancyQuestion

class PregnancyQuestionCreator : Parcelable.Creator<PregnancyQuestion> {
	override fun createFromParcel(parcel: Parcel): PregnancyQuestion =
		PregnancyQuestion(PregnancyQuestion.PregnancyStatus.valueOf(parcel.readString()!!))

	override fun newArray(size: Int): Array<PregnancyQuestion?> = arrayOfNulls(size)
}
