/*
 * Holds a parsed meldevel search link together with its query and referrer, and flattens it into a
 * parcel so it can be passed between components.
 */
package com.mivalin.meldevel.domain.model.url.customurlscheme.search

import android.os.Parcelable
import com.mivalin.meldevel.domain.model.search.SearchQuery
import com.mivalin.meldevel.domain.model.url.customurlscheme.MeldevelSchemeUrl
import com.mivalin.meldevel.domain.old.valueobject.ReferrerType
import creator.IndexedCreator

data class SearchMeldevelSchemeUrl(
    override val value: String,
    val searchQuery: SearchQuery,
    val referrer: ReferrerType
) : MeldevelSchemeUrl<SearchMeldevelSchemeUrl>() {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SearchMeldevelSchemeUrl> = IndexedCreator<SearchMeldevelSchemeUrl>(21)
    }

    override fun describeContents(): Int = 0

    /**
     * Writes the string, then the query, then the referrer, and the creator must read them back in
     * that order. The query writes itself inline instead of going through writeParcelable.
     */
    override fun writeToParcel(dest: android.os.Parcel, flags: Int) {
        dest.writeString(value)
        searchQuery.writeToParcel(dest, flags)
        dest.writeParcelable(referrer, flags)
    }
}
