/*
 * Wraps a single ActivityResource under the key "activity" and hands its reading and writing to
 * UserActivityApiResponseSerializer.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
package app.user.api

import app.network.resource.ActivityResource
import kotlinx.serialization.Serializable

@Serializable(with = UserActivityApiResponseSerializer::class)
data class UserActivityApiResponse(
    val activity: ActivityResource
)
