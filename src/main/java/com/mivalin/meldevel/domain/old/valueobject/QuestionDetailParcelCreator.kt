package com.mivalin.meldevel.domain.old.valueobject

import android.os.Parcel
import android.os.Parcelable
import app.model3.AnswerShape
import app.model3.PopularSource

class QuestionDetailParcelCreator : Parcelable.Creator<ReferrerType.QuestionDetail> {
    override fun createFromParcel(parcel: Parcel): ReferrerType.QuestionDetail {
        // Reads in fixed order: query, startingPoint name, flag, then blurType only if the flag
        // is nonzero. An unknown name makes valueOf throw.
        return ReferrerType.QuestionDetail(
            query = parcel.readString()!!,
            startingPoint = PopularSource.valueOf(parcel.readString()!!),
            blurType = if (parcel.readInt() == 0) null else AnswerShape.valueOf(parcel.readString()!!)
        )
    }

    override fun newArray(size: Int): Array<ReferrerType.QuestionDetail?> {
        return arrayOfNulls(size)
    }
}
