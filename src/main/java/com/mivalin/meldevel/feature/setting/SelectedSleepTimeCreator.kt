/*
 * Rebuilds a SelectedSleepTime dialog result from a parcel by reading a single string.
 */
package com.mivalin.meldevel.feature.setting

import android.os.Parcel
import android.os.Parcelable

class SelectedSleepTimeCreator : Parcelable.Creator<SleepTimeSelectDialogFragment.Result.SelectedSleepTime> {
    /**
     * The !! throws if the parcel holds a null string at this position.
     */
    override fun createFromParcel(parcel: Parcel) = SleepTimeSelectDialogFragment.Result.SelectedSleepTime(
        value = parcel.readString()!!
    )

    override fun newArray(size: Int): Array<SleepTimeSelectDialogFragment.Result.SelectedSleepTime?> =
        arrayOfNulls(size)
}
