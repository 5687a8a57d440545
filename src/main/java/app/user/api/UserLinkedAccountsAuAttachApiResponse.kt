/*
 * Carries one UserLinkedAccountsResource and names UserLinkedAccountsAuAttachApiResponseSerializer
 * for the class. The type-use annotation on the property pins that value's serializer to
 * UserLinkedAccountsResourceSerializer.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
package app.user.api

import app.network.resource.UserLinkedAccountsResource
import app.network.resource.UserLinkedAccountsResourceSerializer
import kotlinx.serialization.Serializable

@Serializable(with = UserLinkedAccountsAuAttachApiResponseSerializer::class)
data class UserLinkedAccountsAuAttachApiResponse(
    val userLinkedAccounts: @Serializable(with = UserLinkedAccountsResourceSerializer::class) UserLinkedAccountsResource
)
