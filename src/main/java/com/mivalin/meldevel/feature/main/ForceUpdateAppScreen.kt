package com.mivalin.meldevel.feature.main

import android.os.Parcel
import android.os.Parcelable
import com.mivalin.meldevel.feature.Screen

object ForceUpdateAppScreen : Screen {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Only a marker is written; the object carries no state.
        dest.writeInt(1)
    }

    @JvmField
    val CREATOR = ScreenParcelCreator(0) as Parcelable.Creator<ForceUpdateAppScreen>
}
