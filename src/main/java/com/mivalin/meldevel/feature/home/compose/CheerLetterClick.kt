/*
 * Wraps one CheerLetter as a HomeEvent; being a data class, two clicks on equal letters compare
 * equal.
 */
package com.mivalin.meldevel.feature.home.compose

import com.mivalin.meldevel.domain.model.cheerletter.CheerLetter

data class CheerLetterClick(val letter: CheerLetter) : HomeEvent
