/*
 * Serializable holder for an optional childcare stage string, encoded by ConditionsSerializer.
 */
package app.network.resource

import kotlinx.serialization.Serializable

@Serializable(with = ConditionsSerializer::class)
data class Conditions(
    val childcareStage: String?,
)
