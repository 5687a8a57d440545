/*
 * This is the parcelable singleton Screen for the interest topic selection step.
 */
package com.mivalin.meldevel.feature.tutorial.diagnosis.topic

import com.mivalin.meldevel.feature.Screen
import kotlinx.parcelize.Parcelize

@Parcelize
object DiagnosisSelectInterestTopicScreen : Screen
