package app.user.api

import app.network.resource.UserFullResource
import dp.Serializable

/**
 * Decoding fails unless the "user" key is present, as UserDeviceUpdateApiResponseSerializer
 * requires it.
 */
@Serializable(with = UserDeviceUpdateApiResponseSerializer::class)
data class UserDeviceUpdateApiResponse(
    val user: UserFullResource
)
