/*
 * Serializable holder for one email string under key email.
 */
package app.user.api

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class UserTransferCreateApiRequest(
    @SerialName("email") val email: String
)
