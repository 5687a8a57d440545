/*
 * Parcelable singleton naming the email-requested screen: it writes one int when parcelled and
 * exposes a CREATOR built from ParcelCreators with argument 16.
 */
package com.mivalin.meldevel.feature.login.email.requested

import android.os.Parcel
import android.os.Parcelable
import com.mivalin.meldevel.feature.Screen
import app.parcel.ParcelCreators

object LoginEmailRequestedScreen : Screen {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    @Suppress("UNCHECKED_CAST")
    @JvmField
    val CREATOR: Parcelable.Creator<LoginEmailRequestedScreen> =
        ParcelCreators(16) as Parcelable.Creator<LoginEmailRequestedScreen>
}
