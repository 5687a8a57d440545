/*
 * Holds a response body with one field, user, decoded as a UserFullResource.
 */
package app.user.api

import app.network.resource.UserFullResource
import kotlinx.serialization.Serializable

@Serializable
data class UserLinkedAccountsAuTransferApiResponse(
    val user: UserFullResource
)
