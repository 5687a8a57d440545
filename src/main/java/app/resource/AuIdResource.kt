/*
 * Holds an optional token expiry time, null by default, and lazily creates the DateTime serializer
 * that AuIdResourceSerializer uses for encoding and decoding it.
 */
package app.resource

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import model.datetime.DateTime

@Serializable(with = AuIdResourceSerializer::class)
data class AuIdResource(val auIdTokenExpireDateTime: DateTime? = null) {
    companion object {
        // Property serializers, created on first use
        val childSerializers = arrayOf<Lazy<KSerializer<DateTime>>>(
            lazy(LazyThreadSafetyMode.PUBLICATION) { DateTime.serializer() }
        )
    }
}
