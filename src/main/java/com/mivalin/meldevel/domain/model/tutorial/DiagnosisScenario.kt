/*
 * A tutorial diagnosis model with no fields that can still pass through a Parcel. Writing always
 * emits the single int 1, and reading is delegated to IndexedCreator.
 */
package com.mivalin.meldevel.domain.model.tutorial

import android.os.Parcel
import android.os.Parcelable
import creator.IndexedCreator

/**
 * 診断シナリオ
 */
class DiagnosisScenario() : Parcelable {

    ////////////////////////////////////////////////
    // public override methods                    //
    ////////////////////////////////////////////////

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    ////////////////////////////////////////////////
    // Parcelable                                 //
    ////////////////////////////////////////////////

    companion object {
        /**
         * CREATOR is an IndexedCreator built with 12, exposed as a JVM static field so the Parcel
         * framework can find it.
         */
        @Suppress("UNUSED", "UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<DiagnosisScenario> =
            IndexedCreator<DiagnosisScenario>(12)
    }
}
