/*
 * Search-list deep link that carries the source string, a SearchQuery and a premium flag. It
 * writes its fields inline, and ModelParcelCreator, built with 3, reads them back.
 */
package com.mivalin.meldevel.domain.model.url.customurlscheme.article

import android.os.Parcel
import android.os.Parcelable
import com.mivalin.meldevel.domain.model.search.SearchQuery
import com.mivalin.meldevel.domain.model.url.customurlscheme.BooleanValue
import com.mivalin.meldevel.domain.model.url.customurlscheme.MeldevelSchemeUrl
import app.parcel2.ModelParcelCreator

data class ArticleSearchListMeldevelSchemeUrl(
    override val value: String,
    val query: SearchQuery,
    val isPremium: BooleanValue,
) : MeldevelSchemeUrl<ArticleSearchListMeldevelSchemeUrl>(), Parcelable {
    override fun describeContents() = 0
    /**
     * The order is value, then query and isPremium. Both are written inline with no class header,
     * so the reader has to know both types in advance; isPremium adds exactly one int.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(value)
        query.writeToParcel(dest, flags)
        isPremium.writeToParcel(dest, flags)
    }
    companion object {
        @Suppress("UNUSED", "UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<ArticleSearchListMeldevelSchemeUrl> =
            ModelParcelCreator(3) as Parcelable.Creator<ArticleSearchListMeldevelSchemeUrl>
    }
}
