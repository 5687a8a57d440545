/*
 * A no-argument function that returns a new SuggestFragment, typed as SearchTabFragment, on each
 * call.
 */
package com.mivalin.meldevel.activity

import app.core.common.ui.SearchTabFragment
import app.core.common.ui.SuggestFragment

object SuggestFragmentFactory : kotlin.jvm.functions.Function0<SearchTabFragment> {
    override operator fun invoke(): SearchTabFragment = SuggestFragment()
}
