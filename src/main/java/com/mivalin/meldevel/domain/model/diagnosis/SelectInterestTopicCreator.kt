/*
 * Rebuilds a SelectInterestTopic scene from its condition name, then its answer state through that
 * type's creator, then its topics.
 */
package com.mivalin.meldevel.domain.model.diagnosis

import kotlinx.parcelize.parcelableCreator

import android.os.Parcel
import android.os.Parcelable

import com.mivalin.meldevel.domain.model.topic.Topics

class SelectInterestTopicCreator : Parcelable.Creator<Diagnosis.Scene.SelectInterestTopic> {
	/**
	 * The topics come from readParcelable without a null check, so they may be null, while bad
	 * condition or answer-state input throws.
	 */
	override fun createFromParcel(parcel: Parcel) =
		Diagnosis.Scene.SelectInterestTopic(
			Diagnosis.Condition.valueOf(parcel.readString()!!),
			parcelableCreator<Diagnosis.Scene.SelectInterestTopic.AnswerState>().createFromParcel(parcel),
			parcel.readParcelable<Topics>(Diagnosis.Scene.SelectInterestTopic::class.java.classLoader)
		)

	override fun newArray(size: Int): Array<Diagnosis.Scene.SelectInterestTopic?> = arrayOfNulls(size)
}
