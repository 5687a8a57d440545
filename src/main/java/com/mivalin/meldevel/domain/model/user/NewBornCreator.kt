package com.mivalin.meldevel.domain.model.user

import android.os.Parcel
import android.os.Parcelable

internal class NewBornCreator : Parcelable.Creator<ChildcareStage.NewBorn> {

    /**
     * The int must still be consumed so values read after this one stay aligned.
     */
    override fun createFromParcel(parcel: Parcel): ChildcareStage.NewBorn {
        // The stored int is read and discarded; the object itself is returned.
        parcel.readInt()
        return ChildcareStage.NewBorn
    }

    override fun newArray(size: Int): Array<ChildcareStage.NewBorn?> = arrayOfNulls(size)

}
