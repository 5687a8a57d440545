/*
 * Consumes one int from the parcel without using it and returns the single DailyQuestion object;
 * newArray yields an array of nulls of the given size.
 */
package com.mivalin.meldevel.domain.old.valueobject

import android.os.Parcel
import android.os.Parcelable

class DailyQuestionParcelCreator : Parcelable.Creator<ReferrerType.DailyQuestion> {
    override fun createFromParcel(parcel: Parcel): ReferrerType.DailyQuestion {
        parcel.readInt()
        return ReferrerType.DailyQuestion
    }

    override fun newArray(size: Int): Array<ReferrerType.DailyQuestion?> {
        return arrayOfNulls(size)
    }
}
