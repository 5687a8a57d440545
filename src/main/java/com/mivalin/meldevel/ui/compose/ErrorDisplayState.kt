/*
 * Pairs an error with an optional action label and compares by both. Which one is set drives the
 * snackbar's duration and message.
 */
package com.mivalin.meldevel.ui.compose

class ErrorDisplayState(
    val actionLabel: String?,
    val error: Throwable
) {
    /**
     * No label means a short snackbar. The default plain Exception always falls back to the
     * network-error message.
     */
    constructor(error: Throwable = Exception()) : this(null, error)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ErrorDisplayState) return false

        if (error != other.error) return false
        if (actionLabel != other.actionLabel) return false

        return true
    }

    override fun hashCode(): Int {
        var result = error.hashCode()
        result = 31 * result + (actionLabel?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        "ErrorSnackbarState(error=$error, actionLabel=$actionLabel)"
}
