/*
 * Carries one UserFullResource under "user"; reading and writing go through
 * UserTransferApiResponseSerializer, named in the class annotation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
package app.user.api

import app.network.resource.UserFullResource
import kotlinx.serialization.Serializable

@Serializable(with = UserTransferApiResponseSerializer::class)
data class UserTransferApiResponse(
    val user: UserFullResource
)
