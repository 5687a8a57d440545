/*
 * Immutable web view url that grows by copying: each append parses value with Android Uri, adds
 * one path segment or one query parameter, and returns a new instance. Calls chain, for example
 * appendPath2("a").appendQueryParameter2("k" to "v").
 */
package com.mivalin.meldevel.domain.model.url.https.appwebview

import android.net.Uri

import kotlinx.parcelize.Parcelize

@Parcelize
data class AllAppWebViewUrl(
    override val value: String,
) : AppWebViewUrl<AllAppWebViewUrl> {
    // An empty path leaves the url unchanged.
    fun appendPath2(path: String): AllAppWebViewUrl =
        when (path.isEmpty()) {
            true -> this
            else -> AllAppWebViewUrl(
                value = Uri.parse(value)
                    .buildUpon()
                    .appendPath(path)
                    .toString()
            )
        }

    // An empty key or value leaves the url unchanged.
    fun appendQueryParameter2(query: Pair<String, String>): AllAppWebViewUrl {
        val queryParameterKey = query.first
        if (queryParameterKey.isEmpty()) return this

        val queryParameterValue = query.second
        if (queryParameterValue.isEmpty()) return this

        // Key and value are encoded by Uri.Builder, so "a b" becomes "a%20b".
        return AllAppWebViewUrl(
            value = Uri.parse(value)
                .buildUpon()
                .appendQueryParameter(
                    queryParameterKey,
                    queryParameterValue,
                )
                .toString()
        )
    }
}
