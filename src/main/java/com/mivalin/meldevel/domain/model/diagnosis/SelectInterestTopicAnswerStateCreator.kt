/*
 * Restores a SelectInterestTopic answer state from its enum name string; a null string or a name
 * with no matching constant throws.
 */
package com.mivalin.meldevel.domain.model.diagnosis

import android.os.Parcel
import android.os.Parcelable

class SelectInterestTopicAnswerStateCreator : Parcelable.Creator<Diagnosis.Scene.SelectInterestTopic.AnswerState> {

	override fun createFromParcel(parcel: Parcel) =
		Diagnosis.Scene.SelectInterestTopic.AnswerState.valueOf(parcel.readString()!!)

	override fun newArray(size: Int): Array<Diagnosis.Scene.SelectInterestTopic.AnswerState?> = arrayOfNulls(size)
}
