package com.mivalin.meldevel.domain.model.user

import android.os.Parcel
import android.os.Parcelable

internal class LatePregnancyCreator : Parcelable.Creator<ChildcareStage.LatePregnancy> {

    /**
     * The int must still be consumed so values read after this one stay aligned.
     */
    override fun createFromParcel(parcel: Parcel): ChildcareStage.LatePregnancy {
        // The stored int is read and discarded; the object itself is returned.
        parcel.readInt()
        return ChildcareStage.LatePregnancy
    }

    override fun newArray(size: Int): Array<ChildcareStage.LatePregnancy?> = arrayOfNulls(size)

}
