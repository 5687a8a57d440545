/*
 * Parcelable singleton naming the token-verification screen, which is also reported as the
 * finished screen; it writes one int and exposes a CREATOR from ParcelCreators with argument 29.
 */
package com.mivalin.meldevel.feature.login.email.verify

import android.os.Parcel
import android.os.Parcelable
import com.mivalin.meldevel.feature.Screen
import app.parcel.ParcelCreators

object LoginEmailVerifyTokenScreen : Screen {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    @Suppress("UNCHECKED_CAST")
    @JvmField
    val CREATOR: Parcelable.Creator<LoginEmailVerifyTokenScreen> =
        ParcelCreators(29) as Parcelable.Creator<LoginEmailVerifyTokenScreen>
}
