/*
 * Builds the web view URL for the /review/add path from an optional category id, theme id and
 * button position plus a required referrer. The URL is computed once at construction. Null parts
 * are left out of the query, and PATH_PATTERN matches the path it produces.
 */
package com.mivalin.meldevel.domain.model.review

import android.net.Uri
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class ReviewAddUrl(
    val categoryId: CategoryId?,
    val themeId: ThemeId?,
    val referrer: Referrer,
    val fromButtonPosition: FromButtonPosition?,
) : Parcelable {
    @Parcelize
    data class CategoryId(val value: Int) : Parcelable

    @Parcelize
    data class ThemeId(val value: Int) : Parcelable

    @Parcelize
    data class Referrer(val value: String) : Parcelable

    @Parcelize
    data class FromButtonPosition(val value: String) : Parcelable

    /**
     * Example: categoryId 3, themeId null, referrer top and no position give
     * /review/add?category_id=3&referrer=top.
     */
    val url: String = Uri.parse("https://qa-app-webview.example").buildUpon().apply {
        path("/review/add")
        categoryId?.let { appendQueryParameter("category_id", it.value.toString()) }
        themeId?.let { appendQueryParameter("theme_id", it.value.toString()) }
        // Referrer is appended whatever its value.
        appendQueryParameter("referrer", referrer.value)
        fromButtonPosition?.let { appendQueryParameter("from_button_position", it.value) }
    }.toString()

    companion object {
        // No URL yet: the review form loads nothing until the screen is shown.
        val EMPTY = ReviewAddUrl(null, null, Referrer(""), null)

        // Anchored at both ends, so it matches only the exact path, not subpaths.
        val PATH_PATTERN = Regex("^/review/add$")
    }
}
