/*
 * Rebuilds an IntentParameter from a parcel as a category followed by three strings; reads must
 * follow the same order as the writes.
 */
package com.mivalin.meldevel.feature.question

import android.os.Parcel
import android.os.Parcelable
import com.mivalin.meldevel.domain.model.question.Question

/** QuestionAddActivity.Companion.IntentParameter の CREATOR。 */
internal class IntentParameterCreator : Parcelable.Creator<QuestionAddActivity.Companion.IntentParameter> {
    override fun createFromParcel(parcel: Parcel): QuestionAddActivity.Companion.IntentParameter =
        QuestionAddActivity.Companion.IntentParameter(
            parcel.readParcelable<Question.Category>(QuestionAddActivity.Companion.IntentParameter::class.java.classLoader),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
        )

    override fun newArray(size: Int): Array<QuestionAddActivity.Companion.IntentParameter?> = arrayOfNulls(size)
}
