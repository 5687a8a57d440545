/*
 * Rebuilds a question category Id from a parcel by reading one int, and allocates nullable Id
 * arrays.
 */
package com.mivalin.meldevel.domain.model.question

import android.os.Parcel
import android.os.Parcelable

class CategoryIdCreator : Parcelable.Creator<Question.Category.Id> {
    override fun createFromParcel(parcel: Parcel) = Question.Category.Id(parcel.run {
        readInt()
    })

    override fun newArray(size: Int) = arrayOfNulls<Question.Category.Id>(size)
}
