/*
 * A MessageState holding one string, equal to another ChatState only when the strings match.
 */
package com.mivalin.meldevel.ui.compose

class ChatState(
    val value: String = ""
) : MessageState {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ChatState) return false

        if (value != other.value) return false

        return true
    }

    override fun hashCode(): Int =
        value.hashCode()

    override fun toString(): String =
        "Loaded: $value"
}
