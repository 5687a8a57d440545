package com.mivalin.meldevel.feature.login

import android.os.Parcel
import android.os.Parcelable

/**
 * Every parcel yields the single Canceled object, so nothing but the marker is read.
 */
class LoginStartCanceledCreator : Parcelable.Creator<LoginStartScreen.Result.Canceled> {
    override fun createFromParcel(parcel: Parcel): LoginStartScreen.Result.Canceled {
        // The object carries no state; only the marker written by writeToParcel is consumed.
        parcel.readInt()
        return LoginStartScreen.Result.Canceled
    }

    /**
     * Slots start null, as Parcelable.Creator arrays are filled later.
     */
    override fun newArray(size: Int): Array<LoginStartScreen.Result.Canceled?> = arrayOfNulls(size)
}
