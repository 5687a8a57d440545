/*
 * UserLinkedAccountsGoogleAttachApiResponse wraps one required UserLinkedAccountsResource under
 * the key user_linked_accounts. Its serializer decodes into a nullable local plus a one-bit mask
 * and calls the secondary constructor, which either unwraps the value or throws a missing-field
 * error.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
package app.user.api

import app.network.resource.UserLinkedAccountsResource
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable(with = UserLinkedAccountsGoogleAttachSerializer::class)
data class UserLinkedAccountsGoogleAttachApiResponse(
    @SerialName("user_linked_accounts") val userLinkedAccounts: UserLinkedAccountsResource
) {
    // Used by the serializer; fails unless every required element was decoded
    constructor(seen: Int, userLinkedAccounts: UserLinkedAccountsResource?) : this(
        if (1 != (seen and 1)) {
            // Example: an empty object gives seen 0, and 0 and 1 is 0, so this branch reports
            // user_linked_accounts as missing.
            kotlinx.serialization.internal.throwMissingFieldException(seen, 1, UserLinkedAccountsGoogleAttachSerializer.descriptor)
            throw NullPointerException()
        } else {
            userLinkedAccounts!!
        }
    )
}
