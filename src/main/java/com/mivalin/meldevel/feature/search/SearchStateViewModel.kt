package com.mivalin.meldevel.feature.search

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * Holds the latest results and the latest error; null means none is set.
 */
class SearchStateViewModel : ViewModel() {
    val results = MutableLiveData<SearchSheetListItems?>()
    val errors = MutableLiveData<Throwable?>()
}
