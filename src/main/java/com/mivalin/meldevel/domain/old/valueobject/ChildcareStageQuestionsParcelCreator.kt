/*
 * Reads one int and discards it, then returns the ChildcareStageQuestions object, so whatever int
 * was written there has no effect on the result.
 */
package com.mivalin.meldevel.domain.old.valueobject

import android.os.Parcel
import android.os.Parcelable

class ChildcareStageQuestionsParcelCreator : Parcelable.Creator<ReferrerType.ChildcareStageQuestions> {
    override fun createFromParcel(parcel: Parcel): ReferrerType.ChildcareStageQuestions {
        parcel.readInt()
        return ReferrerType.ChildcareStageQuestions
    }

    override fun newArray(size: Int): Array<ReferrerType.ChildcareStageQuestions?> {
        return arrayOfNulls(size)
    }
}
