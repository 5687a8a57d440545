/*
 * Wraps a search string in a parcelable value; the shared default is a query with an empty string.
 */
package com.mivalin.meldevel.domain.model.search

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SearchQuery(val value: String) : Parcelable {

    companion object {
        val default by lazy { SearchQuery("") }
    }
}
