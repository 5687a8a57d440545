/*
 * The four things the child data guidance screen can report: it was shown, or back, proceed or
 * done was tapped. Each is a singleton.
 */
package com.mivalin.meldevel.feature.tutorial.diagnosis.child.guidance

/**
 * What the child data guidance screen hands DiagnosisChildDataGuidanceViewModel.onEvent.
 */
sealed interface DiagnosisChildDataGuidanceEvent {
    data object ShowedScreen : DiagnosisChildDataGuidanceEvent

    data object TappedBack : DiagnosisChildDataGuidanceEvent

    data object TappedProceed : DiagnosisChildDataGuidanceEvent

    data object TappedDone : DiagnosisChildDataGuidanceEvent
}
