/*
 * Rebuilds InterestQuestion by consuming one int whose value is never used, and returning the
 * shared object; newArray supplies null-filled arrays of the requested size.
 */
package com.mivalin.meldevel.domain.old.valueobject

import android.os.Parcel
import android.os.Parcelable

class InterestQuestionParcelCreator : Parcelable.Creator<ReferrerType.InterestQuestion> {
    override fun createFromParcel(parcel: Parcel): ReferrerType.InterestQuestion {
        parcel.readInt()
        return ReferrerType.InterestQuestion
    }

    override fun newArray(size: Int): Array<ReferrerType.InterestQuestion?> {
        return arrayOfNulls(size)
    }
}
