/*
 * Carries a full user resource, serialized by the plugin-generated serializer.
 */
package app.user.api

import app.network.resource.UserFullResource
import kotlinx.serialization.Serializable

@Serializable
data class UserLinkedAccountsGoogleTransfer(val user: UserFullResource)
