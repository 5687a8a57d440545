/*
 * Rebuilds a HasChildQuestion from one string naming its HasChildStatus constant; a null string or
 * unknown name throws rather than falling back to a default.
 */
package com.mivalin.meldevel.domain.model.diagnosis

import android.os.Parcel
import android.os.Parcelable

import com.mivalin.meldevel.domain.model.diagnosis.Diagnosis.Scene.UserStatus.Questions.HasChildQuestion

class HasChildQuestionCreator : Parcelable.Creator<HasChildQuestion> {
	override fun createFromParcel(parcel: Parcel): HasChildQuestion =
		HasChildQuestion(HasChildQuestion.HasChildStatus.valueOf(parcel.readString()!!))

	override fun newArray(size: Int): Array<HasChildQuestion?> = arrayOfNulls(size)
}
