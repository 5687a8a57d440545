package com.mivalin.meldevel.domain.model.user

import android.os.Parcel
import android.os.Parcelable

internal class MidPregnancyCreator : Parcelable.Creator<ChildcareStage.MidPregnancy> {

    /**
     * The int must still be consumed so values read after this one stay aligned.
     */
    override fun createFromParcel(parcel: Parcel): ChildcareStage.MidPregnancy {
        // The stored int is read and discarded; the object itself is returned.
        parcel.readInt()
        return ChildcareStage.MidPregnancy
    }

    override fun newArray(size: Int): Array<ChildcareStage.MidPregnancy?> = arrayOfNulls(size)

}
