/*
 * Zero-argument provider for the result activity that, depending on kind, reads a launch extra
 * from its intent or saves the current query to search history.
 */
package com.mivalin.meldevel.feature.search

import androidx.lifecycle.viewModelScope
import app.model3.ContentCategory
import kotlinx.coroutines.launch

private class SearchResultExtraProvider(
    private val kind: Int,
    private val target: SearchResultActivity,
) : Function0<Any> {
    override fun invoke(): Any {
        when (kind) {
            0 -> {
                val query = target.intent.getStringExtra("query")
                // A missing query extra fails at once instead of passing null on.
                if (query == null) throw IllegalArgumentException("Required value was null.")
                return query
            }
            1 -> {
                val vm = target.resultViewModel
                // The upsert runs later in the view model's scope, so Unit is returned before the
                // word is stored.
                vm.viewModelScope.launch {
                    vm.searchHistoryRepository.searchHistoryDao.upsertSearchWord(vm.queryState.value.value)
                }
                return Unit
            }
            2 -> {
                // A missing tab_type extra makes the non-null cast throw.
                @Suppress("DEPRECATION")
                return target.intent.getSerializableExtra("tab_type") as ContentCategory
            }
            else -> return target.intent.getBooleanExtra("from_deeplink", false)
        }
    }
}
