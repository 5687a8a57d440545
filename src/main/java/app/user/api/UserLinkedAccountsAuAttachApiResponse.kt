package app.user.api

import app.network.resource.UserLinkedAccountsResource
import dp.Serializable

/**
 * No custom serializer, so the key comes from the property name and format settings.
 */
@Serializable
data class UserLinkedAccountsAuAttachApiResponse(
    val userLinkedAccounts: UserLinkedAccountsResource
)
