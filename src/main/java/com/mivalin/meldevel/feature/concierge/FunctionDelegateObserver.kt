/*
 * Adapts an (Any?) -> Unit function into a LiveData Observer that forwards every value to it.
 */
package com.mivalin.meldevel.feature.concierge

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionDelegateObserver(
    private val function: (Any?) -> Unit,
    private val kind: Int,
) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(t: Any?) {
        function.invoke(t)
    }

    /**
     * Equality and hashing follow the wrapped function, so a new wrapper around the same function
     * equals an earlier one.
     */
    override fun equals(other: Any?): Boolean =
        if (other !is Observer<*> || other !is FunctionAdapter) false else function == other.getFunctionDelegate()

    override fun hashCode(): Int = function.hashCode()
    override fun getFunctionDelegate(): Function<*> = function
}
