package app.resource

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer

@Serializable(with = PushNotificationResourceSerializer::class)
data class PushNotificationResource(val receivedPushNotificationKeyList: List<Any> = emptyList()) {
    /**
     * The keys are strings (the pushes' hash keys).
     */
    companion object {
        // Property serializers, created on first use
        val childSerializers = arrayOf<Lazy<KSerializer<List<Any>>>>(
            lazy(LazyThreadSafetyMode.PUBLICATION) { ListSerializer(String.serializer()) as KSerializer<List<Any>> }
        )
    }
}
