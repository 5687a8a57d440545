/*
 * A Parcelable singleton screen key for the error step. It writes one placeholder int and reads it
 * back so the parcel position stays aligned, and unparceling always returns the same object.
 */
package com.mivalin.meldevel.feature.tutorial.diagnosis.region.error

import android.os.Parcel
import android.os.Parcelable
import com.mivalin.meldevel.feature.Screen

object DiagnosisSearchRegionErrorScreen : Screen {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    override fun describeContents(): Int {
        return 0
    }

    @JvmField
    val CREATOR: Parcelable.Creator<DiagnosisSearchRegionErrorScreen> =
        object : Parcelable.Creator<DiagnosisSearchRegionErrorScreen> {
            override fun createFromParcel(source: Parcel): DiagnosisSearchRegionErrorScreen {
                source.readInt()
                return DiagnosisSearchRegionErrorScreen
            }

            override fun newArray(size: Int): Array<DiagnosisSearchRegionErrorScreen?> = arrayOfNulls(size)
        }
}
