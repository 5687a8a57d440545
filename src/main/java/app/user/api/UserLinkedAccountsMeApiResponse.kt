/*
 * Wraps a linked-accounts resource, serialized by UserLinkedAccountsMeApiResponseSerializer under
 * the required key user_linked_accounts.
 */
package app.user.api

import app.network.resource.UserLinkedAccountsResource
import kotlinx.serialization.Serializable

@Serializable(with = UserLinkedAccountsMeApiResponseSerializer::class)
data class UserLinkedAccountsMeApiResponse(val userLinkedAccounts: UserLinkedAccountsResource)
