package app.user.api

import app.network.resource.UserFullResource
import dp.Serializable

/**
 * Bound to UserTransferApiResponseSerializer, which requires the "user" key.
 */
@Serializable(with = UserTransferApiResponseSerializer::class)
data class UserTransferApiResponse(
    val user: UserFullResource
)
