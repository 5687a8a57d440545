package com.mivalin.meldevel.feature.tutorial.diagnosis.region.error

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The search-region error step hands its completed scene to the screen once: the first "next"
 * tap completes it, SetResult clears it, and later taps emit nothing.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class SearchRegionErrorViewModelTest {

    @Test
    fun nextCompletesTheSceneOnce() {
        val viewModel = SearchRegionErrorViewModel()
        val results = mutableListOf<DiagnosisSearchRegionErrorViewState>()
        viewModel.combinedState.observeForever { results += it }

        viewModel.onAction(ClickedConfirmNextButton)
        assertTrue(results.last().resultData!!.isComplete)

        viewModel.onAction(SetResult)
        assertNull(results.last().resultData)

        viewModel.onAction(ClickedConfirmNextButton)
        assertEquals(2, results.size)
    }
}
