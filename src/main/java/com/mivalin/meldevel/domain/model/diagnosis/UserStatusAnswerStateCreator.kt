/*
 * Restores a UserStatus answer state from its enum name string; a null string or a name with no
 * matching constant throws.
 */
package com.mivalin.meldevel.domain.model.diagnosis

import android.os.Parcel
import android.os.Parcelable

class UserStatusAnswerStateCreator : Parcelable.Creator<Diagnosis.Scene.UserStatus.AnswerState> {

	override fun createFromParcel(parcel: Parcel) =
		Diagnosis.Scene.UserStatus.AnswerState.valueOf(parcel.readString()!!)

	override fun newArray(size: Int): Array<Diagnosis.Scene.UserStatus.AnswerState?> = arrayOfNulls(size)
}
