/*
 * A no-argument function that returns a new ResultListFragment, typed as SearchTabFragment, on
 * each call.
 */
package com.mivalin.meldevel.activity

import app.core.common.ui.ResultListFragment
import app.core.common.ui.SearchTabFragment

object ResultListFragmentFactory : kotlin.jvm.functions.Function0<SearchTabFragment> {
    override operator fun invoke(): SearchTabFragment = ResultListFragment()
}
