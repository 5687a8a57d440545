/*
 * UserLinkedAccountsGoogleDetachApiResponse holds one required UserLinkedAccountsResource under
 * user_linked_accounts. UserLinkedAccountsGoogleDetachSerializer builds it through the secondary
 * constructor, passing a one-bit mask that shows whether that element was present in the input.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
package app.user.api

import app.network.resource.UserLinkedAccountsResource
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable(with = UserLinkedAccountsGoogleDetachSerializer::class)
data class UserLinkedAccountsGoogleDetachApiResponse(
    @SerialName(value = "user_linked_accounts")
    val userLinkedAccounts: UserLinkedAccountsResource
) {
    // Used by the serializer; fails unless every required element was decoded
    constructor(seen: Int, userLinkedAccounts: UserLinkedAccountsResource?) : this(
        if (1 != (seen and 1)) {
            // Example: seen 0 (element absent) fails the check, since 0 and 1 is 0, and the error
            // names user_linked_accounts.
            kotlinx.serialization.internal.throwMissingFieldException(seen, 1, UserLinkedAccountsGoogleDetachSerializer.descriptor)
            throw NullPointerException()
        } else {
            userLinkedAccounts!!
        }
    )
}
