package com.mivalin.meldevel.feature.tutorial.diagnosis

import android.os.Parcel
import android.os.Parcelable
import com.mivalin.meldevel.feature.Screen

/**
 * The first-run diagnosis screens (user status, children, region, topics). A singleton: it writes a placeholder int, which its creator reads back.
 */
object DiagnosisScreen : Screen {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    @JvmField
    val CREATOR = object : Parcelable.Creator<DiagnosisScreen> {
        override fun createFromParcel(source: Parcel): DiagnosisScreen {
            source.readInt()
            return DiagnosisScreen
        }

        override fun newArray(size: Int): Array<DiagnosisScreen?> = arrayOfNulls(size)
    }
}
