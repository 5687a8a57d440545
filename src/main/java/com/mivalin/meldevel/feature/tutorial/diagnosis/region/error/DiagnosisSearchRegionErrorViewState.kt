/*
 * Wraps the error scene result, null when none awaits delivery.
 */
package com.mivalin.meldevel.feature.tutorial.diagnosis.region.error

import com.mivalin.meldevel.domain.model.diagnosis.Diagnosis

data class DiagnosisSearchRegionErrorViewState(val resultData: Diagnosis.Scene.SearchRegionError?)
