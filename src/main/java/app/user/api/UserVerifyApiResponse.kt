/*
 * Pairs a full user resource with a purchase list whose elements use PurchaseResourceSerializer
 * via the type-use annotation.
 */
package app.user.api

import app.network.resource.PurchaseResource
import app.network.resource.PurchaseResourceSerializer
import app.network.resource.UserFullResource
import kotlinx.serialization.Serializable

@Serializable
data class UserVerifyApiResponse(val user: UserFullResource, val purchases: List<@Serializable(with = PurchaseResourceSerializer::class) PurchaseResource>)
