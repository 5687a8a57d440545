package app.user.api

import app.network.resource.UserShortResource
import dp.Serializable

/**
 * Routes (de)serialization through UserShowApiResponseSerializer, which requires the "user" key.
 */
@Serializable(with = UserShowApiResponseSerializer::class)
data class UserShowApiResponse(
    val user: UserShortResource
)
