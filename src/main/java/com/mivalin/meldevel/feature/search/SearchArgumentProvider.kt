/*
 * Reads a fragment argument on each call: kind 0 returns the "query" string, and any other kind
 * returns the "tab_type" ContentCategory. A missing argument bundle or query throws.
 */
package com.mivalin.meldevel.feature.search

import app.model3.ContentCategory

internal class SearchArgumentProvider(private val fragment: SearchResultFragment, private val kind: Int) : () -> Any {
    override fun invoke(): Any = when (kind) {
        0 -> fragment.requireArguments().getString("query")!!
        else -> fragment.requireArguments().getSerializable("tab_type") as ContentCategory
    }
}
