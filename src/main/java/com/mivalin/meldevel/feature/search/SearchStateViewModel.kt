package com.mivalin.meldevel.feature.search

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.mivalin.meldevel.domain.entity.TabCategory

/**
 * The search filter's state, shared by the filter sheet and the result screens: the selected category in
 * results, and in errors whether the user search is switched on; null means not set yet.
 */
class SearchStateViewModel : ViewModel() {
    val results = MutableLiveData<TabCategory?>()
    val errors = MutableLiveData<Boolean?>()
}
