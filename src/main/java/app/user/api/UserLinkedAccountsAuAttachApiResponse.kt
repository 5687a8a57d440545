@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
package app.user.api

import app.network.resource.UserLinkedAccountsResource
import app.network.resource.UserLinkedAccountsResourceSerializer
import kotlinx.serialization.Serializable

/**
 * No custom serializer, so the key comes from the property name and format settings.
 */
@Serializable
data class UserLinkedAccountsAuAttachApiResponse(
    val userLinkedAccounts: @Serializable(with = UserLinkedAccountsResourceSerializer::class) UserLinkedAccountsResource
)
