/*
 * Parcelable singleton Screen that identifies the diagnosis region search step.
 */
package com.mivalin.meldevel.feature.tutorial.diagnosis.region.search

import com.mivalin.meldevel.feature.Screen
import kotlinx.parcelize.Parcelize

@Parcelize
object DiagnosisSearchRegionScreen : Screen
