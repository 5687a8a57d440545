/*
 * Restores a QuestionMeldevelSchemeUrl from a Parcel. It reads five fields in a fixed order: the
 * source string, the question ID, the referrer, the answer ID and the search query.
 */
package scheme

import kotlinx.parcelize.parcelableCreator

import android.os.Parcel
import android.os.Parcelable
import com.mivalin.meldevel.domain.model.answer.AnswerId
import com.mivalin.meldevel.domain.model.question.Question
import com.mivalin.meldevel.domain.model.search.SearchQuery
import com.mivalin.meldevel.domain.model.url.customurlscheme.question.QuestionMeldevelSchemeUrl
import com.mivalin.meldevel.domain.old.valueobject.ReferrerType

class QuestionMeldevelUrlCreator :
    Parcelable.Creator<QuestionMeldevelSchemeUrl> {
    /**
     * The ID and the query are read inline through parcelableCreator, with no class name in front
     * of them. The referrer and the answer ID go through readParcelable, which reads a class name
     * first and resolves it with this class's loader; the result is then cast. A null or a value
     * of a different type makes the cast throw.
     */
    override fun createFromParcel(parcel: Parcel): QuestionMeldevelSchemeUrl {
        return QuestionMeldevelSchemeUrl(
            value = parcel.readString()!!,
            questionId =
            parcelableCreator<Question.Id>().createFromParcel(parcel),
            referrer =
            parcel.readParcelable<Parcelable>(
                QuestionMeldevelSchemeUrl::class.java.classLoader,
            ) as ReferrerType,
            answerId =
            parcel.readParcelable<Parcelable>(
                QuestionMeldevelSchemeUrl::class.java.classLoader,
            ) as AnswerId,
            query =
            parcelableCreator<SearchQuery>().createFromParcel(parcel),
        )
    }

    /**
     * Returns a null-filled array of the requested size, as Parcelable.Creator requires.
     */
    override fun newArray(size: Int): Array<QuestionMeldevelSchemeUrl?> {
        return arrayOfNulls(size)
    }
}
