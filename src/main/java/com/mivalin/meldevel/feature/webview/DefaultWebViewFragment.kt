package com.mivalin.meldevel.feature.webview

import androidx.fragment.app.Fragment

/**
 * Adds nothing, so the base behaviour can be used as a plain fragment.
 */
open class DefaultWebViewFragment : BaseWebViewFragment2() {

    /** The page's follow-up action; subclasses replace it (the article list opens its search page). */
    var callback: () -> Unit = {}

    /** Shows [fragment] in this fragment's place; back returns here. */
    fun startFragment(fragment: Fragment) {
        parentFragmentManager.beginTransaction()
            .replace(id, fragment)
            .addToBackStack(null)
            .commit()
    }
}
