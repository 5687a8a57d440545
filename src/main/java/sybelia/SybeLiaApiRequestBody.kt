/*
 * Carries one required string, content, which SybeLiaApiRequestBodySerializer writes as a
 * one-field structure.
 */
package sybelia

import androidx.compose.runtime.internal.StabilityInferred
import kotlinx.serialization.Serializable

@StabilityInferred(parameters = 1)
@Serializable(with = SybeLiaApiRequestBodySerializer::class)
data class SybeLiaApiRequestBody(
    val content: String,
)
