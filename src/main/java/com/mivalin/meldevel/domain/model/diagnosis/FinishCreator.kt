/*
 * Returns the Finish singleton after reading and discarding one int, so the read position moves
 * past it.
 */
package com.mivalin.meldevel.domain.model.diagnosis

import android.os.Parcel
import android.os.Parcelable

class FinishCreator : Parcelable.Creator<Diagnosis.Scene.Finish> {
	override fun createFromParcel(parcel: Parcel): Diagnosis.Scene.Finish {
		parcel.readInt()
		return Diagnosis.Scene.Finish
	}

	override fun newArray(size: Int): Array<Diagnosis.Scene.Finish?> = arrayOfNulls(size)
}
