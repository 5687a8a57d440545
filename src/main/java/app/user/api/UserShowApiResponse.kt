/*
 * Holds one UserShortResource under "user"; UserShowApiResponseSerializer, named in the
 * annotation, reads and writes it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
package app.user.api

import app.network.resource.UserShortResource
import kotlinx.serialization.Serializable

@Serializable(with = UserShowApiResponseSerializer::class)
data class UserShowApiResponse(
    val user: UserShortResource
)
