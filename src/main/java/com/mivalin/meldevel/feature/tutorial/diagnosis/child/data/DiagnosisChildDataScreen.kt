package com.mivalin.meldevel.feature.tutorial.diagnosis.child.data

import android.os.Parcel
import android.os.Parcelable
import com.mivalin.meldevel.feature.Screen

/**
 * The diagnosis flow's child-data step as a navigation target; it carries no state.
 */
object DiagnosisChildDataScreen : Screen {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // One int that createFromParcel reads and discards, as the other singleton screens write.
        dest.writeInt(1)
    }

    override fun describeContents(): Int {
        return 0
    }

    @JvmField
    val CREATOR: Parcelable.Creator<DiagnosisChildDataScreen> =
        object : Parcelable.Creator<DiagnosisChildDataScreen> {
            override fun createFromParcel(source: Parcel): DiagnosisChildDataScreen {
                source.readInt()
                return DiagnosisChildDataScreen
            }

            override fun newArray(size: Int): Array<DiagnosisChildDataScreen?> = arrayOfNulls(size)
        }
}
