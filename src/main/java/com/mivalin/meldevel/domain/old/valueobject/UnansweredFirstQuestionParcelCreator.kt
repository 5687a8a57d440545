/*
 * Reads one int whose value is unused, then returns the shared UnansweredFirstQuestion object,
 * because that type holds no fields for the parcel to restore.
 */
package com.mivalin.meldevel.domain.old.valueobject

import android.os.Parcel
import android.os.Parcelable

class UnansweredFirstQuestionParcelCreator : Parcelable.Creator<ReferrerType.UnansweredFirstQuestion> {
    override fun createFromParcel(parcel: Parcel): ReferrerType.UnansweredFirstQuestion {
        parcel.readInt()
        return ReferrerType.UnansweredFirstQuestion
    }

    override fun newArray(size: Int): Array<ReferrerType.UnansweredFirstQuestion?> {
        return arrayOfNulls(size)
    }
}
