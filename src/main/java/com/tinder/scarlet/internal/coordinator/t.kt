/*
 * Function of two arguments that calls com.tinder.e_2.d with the held state, the current
 * FlaggedState and StateWhenFlagSet when its flag is set, or StateWhenFlagClear otherwise, and
 * returns that result.
 */
package com.tinder.scarlet.internal.coordinator

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import statemachine.FlaggedState
import statemachine.StateWhenFlagClear
import statemachine.StateWhenFlagSet
import statemachine.TransitionEvent

class t(private val state: com.tinder.e_2) : Lambda<Any?>(2),
    Function2<FlaggedState, TransitionEvent, Any?> {
    override fun invoke(currentState: FlaggedState, transition: TransitionEvent): Any? = when {
        currentState.flag -> com.tinder.e_2.d(state, currentState, StateWhenFlagSet)
        else -> com.tinder.e_2.d(state, currentState, StateWhenFlagClear)
    }
}
