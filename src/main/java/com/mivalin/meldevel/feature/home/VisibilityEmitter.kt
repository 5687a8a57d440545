/*
 * Emits one visibility value into the fragment's visibilityEvents flow, suspending until its
 * subscribers take it.
 */
package com.mivalin.meldevel.feature.home

class VisibilityEmitter(
    private val fragment: HomeFragment,
    private val isVisibleToUser: Boolean,
) {
    suspend fun run() {
        fragment.visibilityEvents.emit(isVisibleToUser)
    }
}
