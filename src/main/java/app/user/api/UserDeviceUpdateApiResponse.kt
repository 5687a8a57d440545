/*
 * Carries one UserFullResource under the key "user"; UserDeviceUpdateApiResponseSerializer does
 * all of its decoding and encoding.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
package app.user.api

import app.network.resource.UserFullResource
import kotlinx.serialization.Serializable

@Serializable(with = UserDeviceUpdateApiResponseSerializer::class)
data class UserDeviceUpdateApiResponse(
    val user: UserFullResource
)
