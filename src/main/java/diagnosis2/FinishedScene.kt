/*
 * DiagnosisScene subtype that wraps a single Diagnosis.Scene value.
 */
package diagnosis2

import com.mivalin.meldevel.domain.model.diagnosis.Diagnosis
import scene.DiagnosisScene

data class FinishedScene(val scene: Diagnosis.Scene) : DiagnosisScene()
