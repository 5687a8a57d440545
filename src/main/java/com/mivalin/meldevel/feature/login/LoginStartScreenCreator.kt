/*
 * Rebuilds a LoginStartScreen from its Result, which is read with LoginStartScreen's class loader
 * so the Parcelable Result class can be found.
 */
package com.mivalin.meldevel.feature.login

import android.os.Parcel
import android.os.Parcelable

class LoginStartScreenCreator : Parcelable.Creator<LoginStartScreen> {
    override fun createFromParcel(parcel: Parcel) =
        LoginStartScreen(
            parcel.run {
                readParcelable<LoginStartScreen.Result>(LoginStartScreen::class.java.classLoader)
            }
        )

    override fun newArray(size: Int) = arrayOfNulls<LoginStartScreen>(size)
}
