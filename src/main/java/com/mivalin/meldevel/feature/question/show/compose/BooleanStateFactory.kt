package com.mivalin.meldevel.feature.question.show.compose

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/** Creates a state holding the negation of [value]. */
public class BooleanStateFactory(
    public val value: Boolean,
) : () -> MutableState<Boolean> {

    /**
     * Inverted: a true value yields a state starting at false.
     */
    override fun invoke(): MutableState<Boolean> = mutableStateOf(value = !value)
}
