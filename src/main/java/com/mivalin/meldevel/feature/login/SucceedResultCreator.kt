package com.mivalin.meldevel.feature.login

import android.os.Parcel
import android.os.Parcelable

class LoginStartSucceedCreator : Parcelable.Creator<LoginStartScreen.Result.Succeed> {
    override fun createFromParcel(parcel: Parcel): LoginStartScreen.Result.Succeed {
        // The object carries no state; only the marker written by writeToParcel is consumed.
        parcel.readInt()
        return LoginStartScreen.Result.Succeed
    }

    override fun newArray(size: Int): Array<LoginStartScreen.Result.Succeed?> = arrayOfNulls(size)
}
