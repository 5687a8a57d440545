package app.resource

import kotlinx.serialization.KSerializer
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer

@Serializable(with = PushNotificationResourceSerializer::class)
data class PushNotificationResource(val receivedPushNotificationKeyList: List<Any> = emptyList()) {
    /**
     * PolymorphicSerializer for Any needs each key's runtime class registered in the serializers
     * module to encode or decode.
     */
    companion object {
        // Property serializers, created on first use
        val childSerializers = arrayOf<Lazy<KSerializer<List<Any>>>>(
            lazy(LazyThreadSafetyMode.PUBLICATION) { ListSerializer(PolymorphicSerializer(Any::class)) }
        )
    }
}
