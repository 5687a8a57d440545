/*
 * Rebuilds a QuestionAdd from a parcel by reading an int null marker before the optional article
 * id.
 */
package com.mivalin.meldevel.domain.old.valueobject

import android.os.Parcel
import android.os.Parcelable

class QuestionAddParcelCreator : Parcelable.Creator<ReferrerType.QuestionAdd> {
    override fun createFromParcel(parcel: Parcel): ReferrerType.QuestionAdd {
        // A marker of 0 gives null with no second read; otherwise the next int is the id, so 1
        // followed by 42 gives 42.
        val articleId = if (parcel.readInt() == 0) null else parcel.readInt()
        return ReferrerType.QuestionAdd(articleId)
    }

    override fun newArray(size: Int): Array<ReferrerType.QuestionAdd?> {
        return arrayOfNulls(size)
    }
}
