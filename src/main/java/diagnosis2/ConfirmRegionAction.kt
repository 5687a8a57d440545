/*
 * Diagnosis action wrapping the confirm-selected-region screen's request, held as result and
 * labelled with that screen's name.
 */
package diagnosis2

import com.mivalin.meldevel.feature.tutorial.diagnosis.region.confirm.DiagnosisConfirmSelectedRegionScreen

data class ConfirmRegionAction(val result: DiagnosisConfirmSelectedRegionScreen.Request) : DiagnosisAction() {
    override fun toString(): String = "DiagnosisConfirmSelectedRegionScreen(result=$result)"
}
