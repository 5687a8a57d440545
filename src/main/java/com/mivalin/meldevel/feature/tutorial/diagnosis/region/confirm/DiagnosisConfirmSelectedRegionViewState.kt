/*
 * Immutable snapshot of the region-confirm screen: progress flag, error text, city label and any
 * pending result.
 */
package com.mivalin.meldevel.feature.tutorial.diagnosis.region.confirm

import com.mivalin.meldevel.domain.model.diagnosis.Diagnosis

data class DiagnosisConfirmSelectedRegionViewState(
    val isVisibleProgress: Boolean,
    val errorMessage: String,
    val selectedCityText: String,
    val resultData: Diagnosis.Scene.ConfirmRegion?,
)
