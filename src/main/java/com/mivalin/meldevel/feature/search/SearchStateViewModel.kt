package com.mivalin.meldevel.feature.search

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.mivalin.meldevel.domain.entity.TabCategory

/**
 * The search filter's state, shared by the filter sheet and the result screens: the selected category in
 * results, and in errors whether the user search is switched on, in orderFilter the result order; null means not set yet.
 */
class SearchStateViewModel : ViewModel() {
    val results = MutableLiveData<TabCategory?>()
    val errors = MutableLiveData<Boolean?>()
    val orderFilter = MutableLiveData<QueryOrderFilter?>()
}

/** The order the filter sheet asks the search results in (orderFilter). */
enum class QueryOrderFilter {
    Newest,
    Oldest,
}
