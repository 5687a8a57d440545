/*
 * Reads a Count back from the single int that Count.writeToParcel writes.
 */
package com.mivalin.meldevel.domain.model.url.customurlscheme.article

import android.os.Parcel
import android.os.Parcelable
import com.mivalin.meldevel.domain.model.url.customurlscheme.article.ArticleSearchMeldevelSchemeUrl.Count

class CountCreator : Parcelable.Creator<Count> {
    /**
     * The int is restored as it is, with no check against the -1 sentinel.
     */
    override fun createFromParcel(parcel: Parcel) = Count(
        value = parcel.readInt(),
    )
    override fun newArray(size: Int) = arrayOfNulls<Count>(size)
}
