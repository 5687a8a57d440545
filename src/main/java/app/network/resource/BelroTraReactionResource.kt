package app.network.resource

import kotlinx.serialization.Serializable
import model.datetime.DateTime

@Serializable
data class BelroTraReactionResource(
    val value: String,
    val type: Int,
    val count: Int,
    val userIds: List<String>,
    val created: DateTime,
) {
    /**
     * Left empty so extension functions can be declared on the companion and called on the type
     * name.
     */
    companion object
}
