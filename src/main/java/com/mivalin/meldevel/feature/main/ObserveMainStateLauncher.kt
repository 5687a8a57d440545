/*
 * Collects selectedTopTabFlow inside repeatOnStarted into a MainTabStateCollector built from this
 * activity and 3.
 */
package com.mivalin.meldevel.feature.main

import com.mivalin.meldevel.util.extension.androidx.repeatOnStarted

internal suspend fun MainActivity.observeMainState() {
    repeatOnStarted {
        questionTopViewModel.selectedTopTabFlow.collect(MainTabStateCollector(this@observeMainState, 3))
    }
}
