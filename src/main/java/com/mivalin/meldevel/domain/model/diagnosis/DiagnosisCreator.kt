/*
 * Rebuilds a Diagnosis by reading its scenario, then a nullable parcelable, then an int count
 * followed by that many scenes.
 */
package com.mivalin.meldevel.domain.model.diagnosis

import kotlinx.parcelize.parcelableCreator

import android.os.Parcel
import android.os.Parcelable

import com.mivalin.meldevel.domain.model.tutorial.DiagnosisScenario

class DiagnosisCreator : Parcelable.Creator<Diagnosis> {
    override fun createFromParcel(parcel: Parcel) =
        Diagnosis(
            parcelableCreator<DiagnosisScenario>().createFromParcel(parcel),
            parcel.readParcelable(Diagnosis::class.java.classLoader),
            List(parcel.readInt()) {
                // With a count of 2, two scenes are read; a null scene throws, and so does a
                // negative count in List.
                parcel.readParcelable<Diagnosis.Scene>(Diagnosis::class.java.classLoader)!!
            }
        )

    override fun newArray(size: Int) = arrayOfNulls<Diagnosis?>(size)
}
