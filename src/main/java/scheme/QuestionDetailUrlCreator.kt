/*
 * Rebuilds a QuestionDetailMeldevelSchemeUrl from a Parcel. It reads the source string first and
 * then a Question.Id through that type's parcelableCreator.
 */
package scheme

import kotlinx.parcelize.parcelableCreator

import android.os.Parcel
import android.os.Parcelable
import com.mivalin.meldevel.domain.model.question.Question
import com.mivalin.meldevel.domain.model.url.customurlscheme.question.QuestionDetailMeldevelSchemeUrl

class QuestionDetailUrlCreator :
    Parcelable.Creator<QuestionDetailMeldevelSchemeUrl> {
    /**
     * The reads must follow the order in which the fields were written. readString()!! throws if
     * the Parcel holds a null string at that position.
     */
    override fun createFromParcel(parcel: Parcel): QuestionDetailMeldevelSchemeUrl {
        return QuestionDetailMeldevelSchemeUrl(
            value = parcel.readString()!!,
            questionId =
            parcelableCreator<Question.Id>().createFromParcel(parcel),
        )
    }

    /**
     * Returns an array of the requested size with every slot null, as Parcelable.Creator requires.
     */
    override fun newArray(size: Int): Array<QuestionDetailMeldevelSchemeUrl?> {
        return arrayOfNulls(size)
    }
}
