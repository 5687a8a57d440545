/*
 * Serializable data for one cheer letter: its id, day number, text contents and sender.
 */
package app.network.resource

import kotlinx.serialization.Serializable

@Serializable
data class CheerLetterResource(val id: Int,
                               val day: Int,
                               val contents: String,
                               val sender: Sender) {
}
