package com.mivalin.meldevel.domain.model.user

import android.os.Parcel
import android.os.Parcelable

internal class InvalidStageCreator : Parcelable.Creator<ChildcareStage.Invalid> {

    /**
     * The int must still be consumed so values read after this one stay aligned.
     */
    override fun createFromParcel(parcel: Parcel): ChildcareStage.Invalid {
        // The stored int is read and discarded; the object itself is returned.
        parcel.readInt()
        return ChildcareStage.Invalid
    }

    override fun newArray(size: Int): Array<ChildcareStage.Invalid?> = arrayOfNulls(size)

}
