package app.user.api

import app.network.resource.UserFullResource
import dp.Serializable

/**
 * No serializer is named here, so the key comes from the property name and format settings.
 */
@Serializable
data class UserRegisterApiResponse(
    val user: UserFullResource
)
