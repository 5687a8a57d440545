/*
 * Passes each emitted list downstream as a new copy sorted with MultiSortComparator, leaving the
 * input list unchanged.
 */
package com.mivalin.meldevel.feature.question

import kotlinx.coroutines.flow.FlowCollector
import app.billing.model.MultiSortComparator

class SortedListCollector<T>(private val downstream: FlowCollector<List<T>>) : FlowCollector<List<T>> {
    override suspend fun emit(value: List<T>) {
        downstream.emit(value.sortedWith(MultiSortComparator()))
    }
}
