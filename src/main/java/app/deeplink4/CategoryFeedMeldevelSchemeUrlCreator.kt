/*
 * Parcelable creator that rebuilds a CategoryFeedMeldevelSchemeUrl from a parcel, reading its two
 * fields back in a fixed order.
 */
package app.deeplink4

import android.os.Parcel
import android.os.Parcelable
import com.mivalin.meldevel.domain.model.question.Question
import com.mivalin.meldevel.domain.model.url.customurlscheme.categoryfeed.CategoryFeedMeldevelSchemeUrl

class CategoryFeedMeldevelSchemeUrlCreator : Parcelable.Creator<CategoryFeedMeldevelSchemeUrl> {
    override fun newArray(size: Int): Array<CategoryFeedMeldevelSchemeUrl?> {
        return arrayOfNulls(size)
    }

    /**
     * Reads the URL string first and then the category, an order the writing side must match; a
     * null read for either field throws through !!.
     */
    override fun createFromParcel(parcel: Parcel) = CategoryFeedMeldevelSchemeUrl(
        value = parcel.readString()!!,
        questionCategory = parcel.readParcelable<Question.Category>(CategoryFeedMeldevelSchemeUrl::class.java.classLoader)!!,
    )
}
