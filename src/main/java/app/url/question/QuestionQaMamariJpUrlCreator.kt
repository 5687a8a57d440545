/*
 * Parcelable.Creator that rebuilds QuestionQaMamariJpUrl from a string, read first and required
 * non-null by !!, followed by a Question.Id read through its parcelize creator. The reads must
 * follow the order in which the values were written.
 */
package app.url.question

import kotlinx.parcelize.parcelableCreator

import android.os.Parcel
import android.os.Parcelable
import com.mivalin.meldevel.domain.model.question.Question
import com.mivalin.meldevel.domain.model.url.https.qamamarijp.QuestionQaMamariJpUrl

class QuestionQaMamariJpUrlCreator: Parcelable.Creator<QuestionQaMamariJpUrl> {
    override fun createFromParcel(parcel: Parcel) = QuestionQaMamariJpUrl(
        parcel.readString()!!,
        parcelableCreator<Question.Id>().createFromParcel(parcel)
    )

    override fun newArray(size: Int) = arrayOfNulls<QuestionQaMamariJpUrl?>(size)
}
