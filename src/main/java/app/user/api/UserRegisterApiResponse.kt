/*
 * Carries one UserFullResource under "user" and relies on the serializer kotlinx.serialization
 * supplies for a plain @Serializable class rather than a named one.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
package app.user.api

import app.network.resource.UserFullResource
import kotlinx.serialization.Serializable

@Serializable
data class UserRegisterApiResponse(
    val user: UserFullResource
)
