/*
 * A Parcelable creator that reads and discards one int, then always returns the shared
 * RootScreen.instance.
 */
package com.mivalin.meldevel.feature

import android.os.Parcel
import android.os.Parcelable

class RootScreenCreator : Parcelable.Creator<RootScreen> {
	override fun createFromParcel(parcel: Parcel): RootScreen {
		parcel.readInt()
		return RootScreen.instance
	}

	override fun newArray(size: Int): Array<RootScreen?> {
		return arrayOfNulls(size)
	}
}
