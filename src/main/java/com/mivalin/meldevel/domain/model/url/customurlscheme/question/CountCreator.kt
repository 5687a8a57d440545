/*
 * Rebuilds a QuestionSearchMeldevelSchemeUrl.Count by reading the single int that
 * Count.writeToParcel writes, and newArray returns an all-null array of the requested size.
 */
package com.mivalin.meldevel.domain.model.url.customurlscheme.question

import android.os.Parcel
import android.os.Parcelable

class CountCreator : Parcelable.Creator<QuestionSearchMeldevelSchemeUrl.Count> {
    override fun createFromParcel(parcel: Parcel): QuestionSearchMeldevelSchemeUrl.Count {
        return QuestionSearchMeldevelSchemeUrl.Count(
                parcel.readInt()
        )
    }

    override fun newArray(size: Int): Array<QuestionSearchMeldevelSchemeUrl.Count?> {
        return arrayOfNulls(size)
    }
}
