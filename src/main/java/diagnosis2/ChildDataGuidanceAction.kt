/*
 * Diagnosis action wrapping the child-data guidance screen's request; its toString is labelled
 * with that screen's name.
 */
package diagnosis2

import com.mivalin.meldevel.feature.tutorial.diagnosis.child.guidance.DiagnosisChildDataGuidanceScreen

data class ChildDataGuidanceAction(val request: DiagnosisChildDataGuidanceScreen.Request) : DiagnosisAction() {
    override fun toString(): String = "DiagnosisChildDataGuidanceScreen(request=$request)"
}
