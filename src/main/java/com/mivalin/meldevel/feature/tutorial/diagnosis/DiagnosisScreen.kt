package com.mivalin.meldevel.feature.tutorial.diagnosis

import com.mivalin.meldevel.feature.Screen
import kotlinx.parcelize.Parcelize

/**
 * The tutorial's diagnosis screen, opened from the tutorial start; it carries no result back to the root screen.
 */
@Parcelize
data object DiagnosisScreen : Screen
