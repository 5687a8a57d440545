/*
 * Holds the error step's scene and publishes it through combinedState. The next click replaces it
 * with a Complete scene and emits it, and SetResult then emits null so an observer handles it only
 * once.
 */
package com.mivalin.meldevel.feature.tutorial.diagnosis.region.error

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.livedata.addMappedSource
import com.mivalin.meldevel.domain.model.diagnosis.Diagnosis

class SearchRegionErrorViewModel: ViewModel() {
    var searchRegionError = Diagnosis.Scene.SearchRegionError()

    // ViewState
    private val viewState = MutableLiveData<Diagnosis.Scene.SearchRegionError?>()
    val combinedState = MediatorLiveData<DiagnosisSearchRegionErrorViewState>()

    init {
        combinedState.addMappedSource(viewState) { DiagnosisSearchRegionErrorViewState(it) }
    }

    fun onAction(action: SearchRegionErrorAction) {
        when (action) {
            is ClickedConfirmNextButton -> {
                // After completion, later next clicks do nothing, so the result is emitted at most
                // once per ViewModel.
                if (searchRegionError.isComplete) {
                    return
                }
                searchRegionError = Diagnosis.Scene.SearchRegionError(Diagnosis.Condition.Complete)
                viewState.value = searchRegionError
            }

            is SetResult -> {
                viewState.value = null
            }

            is ShowedScreen -> {

            }
        }
    }
}
