/*
 * Holds one immutable snapshot of what the region search screen shows, from the entered zip code
 * and selectable cities to an optional finished search result.
 */
package com.mivalin.meldevel.feature.tutorial.diagnosis.region.search

import com.mivalin.meldevel.domain.model.diagnosis.Diagnosis
import com.mivalin.meldevel.domain.model.region.Cities

data class DiagnosisSearchRegionViewState(
    val isVisibleProgress: Boolean,
    val errorMessage: String,
    val zipCode: String,
    val isEnabledSearchRegionButton: Boolean,
    val selectableCities: Cities,
    val isVisibleSearchRegionErrorText: Boolean,
    val selectedRegionText: String,
    val resultData: Diagnosis.Scene.SearchRegion?
)
