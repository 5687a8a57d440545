/*
 * Carries one required integer, categoryId, which SybeLiaApiResponseSerializer reads from a
 * one-field structure.
 */
package sybelia

import androidx.compose.runtime.internal.StabilityInferred
import kotlinx.serialization.Serializable

@StabilityInferred(parameters = 1)
@Serializable(with = SybeLiaApiResponseSerializer::class)
data class SybeLiaApiResponse(
    val categoryId: Int,
)
