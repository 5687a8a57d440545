package creator

import android.os.Parcel
import android.os.Parcelable
import com.mivalin.meldevel.domain.model.search.SearchQuery
import com.mivalin.meldevel.domain.model.tutorial.DiagnosisScenario
import com.mivalin.meldevel.domain.model.url.customurlscheme.BooleanValue
import com.mivalin.meldevel.domain.model.url.customurlscheme.announcement.AnnouncementMeldevelSchemeUrl
import com.mivalin.meldevel.domain.model.url.customurlscheme.question.QuestionAddMeldevelSchemeUrl
import com.mivalin.meldevel.domain.model.url.customurlscheme.search.SearchMeldevelSchemeUrl
import com.mivalin.meldevel.domain.old.valueobject.ReferrerType
import kotlinx.parcelize.parcelableCreator

/**
 * One Parcelable.Creator for several hand-written Parcelables; kind picks the class. Each branch
 * reads the fields in the order that class's writeToParcel writes them.
 */
class IndexedCreator<T>(private val kind: Int) : Parcelable.Creator<T> {

    @Suppress("UNCHECKED_CAST")
    override fun createFromParcel(parcel: Parcel): T = when (kind) {
        4 -> QuestionAddMeldevelSchemeUrl(parcel.readString()!!)
        12 -> {
            // The constant int that DiagnosisScenario writes.
            parcel.readInt()
            DiagnosisScenario()
        }
        20 -> BooleanValue(parcel.readInt() != 0)
        21 -> SearchMeldevelSchemeUrl(
            parcel.readString()!!,
            parcelableCreator<SearchQuery>().createFromParcel(parcel),
            parcel.readParcelable<ReferrerType>(SearchMeldevelSchemeUrl::class.java.classLoader)!!,
        )
        22 -> AnnouncementMeldevelSchemeUrl(parcel.readString()!!, parcel.readInt())
        else -> throw IllegalArgumentException("unknown creator kind $kind")
    } as T

    @Suppress("UNCHECKED_CAST")
    override fun newArray(size: Int): Array<T?> = when (kind) {
        4 -> arrayOfNulls<QuestionAddMeldevelSchemeUrl>(size)
        12 -> arrayOfNulls<DiagnosisScenario>(size)
        20 -> arrayOfNulls<BooleanValue>(size)
        21 -> arrayOfNulls<SearchMeldevelSchemeUrl>(size)
        22 -> arrayOfNulls<AnnouncementMeldevelSchemeUrl>(size)
        else -> throw IllegalArgumentException("unknown creator kind $kind")
    } as Array<T?>
}
