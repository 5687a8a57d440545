/*
 * Immutable state for the guidance screen: its initial texts and the optional completed scene.
 */
package com.mivalin.meldevel.feature.tutorial.diagnosis.child.guidance

import com.mivalin.meldevel.domain.model.diagnosis.Diagnosis

data class DiagnosisChildDataGuidanceViewState(
    val resultData: Diagnosis.Scene.ChildDataGuidance?,
    val initialViewState: InitialViewState?
)
