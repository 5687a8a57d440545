package app.user.api

import app.network.resource.UserLinkedAccountsResource
import dp.Serializable

/**
 * The custom serializer maps userLinkedAccounts to the "user_linked_accounts" key.
 */
@Serializable(with = UserLinkedAccountsAuDetachApiResponseSerializer::class)
data class UserLinkedAccountsAuDetachApiResponse(
    val userLinkedAccounts: UserLinkedAccountsResource
)
