/*
 * Parcelable navigation destination for the diagnosis-done screen, carrying no arguments.
 */
package com.mivalin.meldevel.feature.tutorial.diagnosis.done

import com.mivalin.meldevel.feature.Screen
import kotlinx.parcelize.Parcelize

@Parcelize
object DiagnosisDoneScreen : Screen
