package ixderex

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Encoded through IxdeRexApiResponseGenreSerializer, under the key "name".
 */
@Serializable(with = IxdeRexApiResponseGenreSerializer::class)
data class Genre(
    @SerialName("name")
    val name: String,
)
