/*
 * Restores the Canceled dialog result from a parcel. It reads one int, ignores it, and returns the
 * single Canceled object.
 */
package com.mivalin.meldevel.feature.setting

import android.os.Parcel
import android.os.Parcelable

class SleepTimeResultCanceledCreator : Parcelable.Creator<SleepTimeSelectDialogFragment.Result.Canceled> {
    override fun createFromParcel(parcel: Parcel): SleepTimeSelectDialogFragment.Result.Canceled {
        parcel.readInt()
        return SleepTimeSelectDialogFragment.Result.Canceled
    }

    override fun newArray(size: Int): Array<SleepTimeSelectDialogFragment.Result.Canceled?> = arrayOfNulls(size)
}
