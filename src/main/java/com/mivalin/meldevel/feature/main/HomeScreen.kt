/*
 * Declares a parcelable, stateless singleton Screen for the home destination.
 */
package com.mivalin.meldevel.feature.main

import com.mivalin.meldevel.feature.Screen
import kotlinx.parcelize.Parcelize

@Parcelize
object HomeScreen : Screen
