/*
 * Holds the user and purchase list from one response, and is encoded and decoded through the
 * custom serializer named on the class.
 */
package premium.subscribe

import app.network.resource.PurchaseResource
import app.network.resource.UserFullResource
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer

@Serializable(with = PremiumSubscribeAuLogoutApiResponseSerializer::class)
data class PremiumSubscribeAuLogoutApiResponse(
    val user: UserFullResource,
    val purchases: List<PurchaseResource>,
) {
    companion object {
        /**
         * Slot positions follow the serial element indices: slot 0 is null because the user
         * serializer is obtained directly, and slot 1 lazily creates the purchases list
         * serializer.
         */
        val serializers: Array<Lazy<KSerializer<*>>?> = kotlin.arrayOf<Lazy<KSerializer<*>>?>(
            null,
            kotlin.lazy(
                kotlin.LazyThreadSafetyMode.PUBLICATION
            ) { ListSerializer(PurchaseResource.Companion.serializer() as KSerializer<PurchaseResource>) }
        )
    }
}
