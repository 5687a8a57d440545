/*
 * Converts UserVerifyApiResponse to and from a structured encoding with two required elements:
 * user at index 0 and a purchases list at index 1. The list serializer is built lazily in
 * childTable and shared by childSerializers, deserialize and serialize. deserialize collects both
 * values with a two-bit mask, checks the mask itself after closing the structure, and builds the
 * response with an unchecked list cast. serialize writes both elements in index order.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
package app.user.api

import app.network.resource.UserFullResource
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import app.network.resource.PurchaseResource
import app.network.resource.PurchaseResourceSerializer
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object UserVerifyApiResponseSerializer : GeneratedSerializer<UserVerifyApiResponse> {
    /**
     * Each entry is created on first access. Index 1 wraps PurchaseResourceSerializer in a list
     * serializer, so every purchase element is handled by that serializer.
     */
    private val childTable = arrayOf<Lazy<KSerializer<*>>>(
        lazy { UserFullResource.serializer() },
        lazy { ListSerializer(PurchaseResourceSerializer) }
    )

    override val descriptor: SerialDescriptor

    /**
     * The element order fixes user at index 0 and purchases at index 1, and both are marked
     * required.
     */
    init {
        val pluginGeneratedSerialDescriptor =
            PluginGeneratedSerialDescriptor(
                "com.mivalin.meldevel.infra.network.api.user." +
                        "UserVerifyApiResponse", this,
                2
            )
        pluginGeneratedSerialDescriptor.addElement("user", false)
        pluginGeneratedSerialDescriptor.addElement("purchases", false)
        descriptor = pluginGeneratedSerialDescriptor
    }

    /**
     * Index 0 uses the user serializer directly, and index 1 takes the lazily built list
     * serializer.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf<KSerializer<*>>(
            UserFullResource.serializer(),
            (childTable)[1].value as KSerializer<*>
        )
    }

    override fun deserialize(decoder: Decoder): UserVerifyApiResponse {
        val pluginGeneratedSerialDescriptor = descriptor
        val beginStructure = decoder.beginStructure(pluginGeneratedSerialDescriptor)
        val serializers = childTable
        // When this is true both elements arrive in index order, so both are read directly and
        // seen becomes 3.
        val decodeSequentially = beginStructure.decodeSequentially()
        var user: UserFullResource? = null
        // The list is held as List<*> because the table entry is untyped; it is cast to
        // List<PurchaseResource> only after the mask check.
        var purchases: List<*>? = null
        // One bit per decoded element
        var seen = 0
        if (decodeSequentially) {
            user = beginStructure.decodeSerializableElement(
                pluginGeneratedSerialDescriptor,
                0,
                UserFullResource.serializer(),
                null
            )
            // The lazy entry is cast to a list strategy so the decoder returns a list of
            // purchases.
            purchases = beginStructure.decodeSerializableElement(
                pluginGeneratedSerialDescriptor,
                1,
                serializers[1].value as DeserializationStrategy<List<*>>,
                null
            )
            seen = 3
        } else {
            var reading = true
            while (reading) {
                val decodeElementIndex = beginStructure.decodeElementIndex(
                    pluginGeneratedSerialDescriptor
                )
                // An index of -1 ends the loop, and indices other than 0 and 1 throw
                // UnknownFieldException.
                if (decodeElementIndex != -1) {
                    // Bit 1 marks user and bit 2 marks purchases. The earlier value is passed back
                    // if a key repeats.
                    if (decodeElementIndex == 0) {
                        user = beginStructure.decodeSerializableElement(
                            pluginGeneratedSerialDescriptor,
                            0,
                            UserFullResource.serializer(),
                            user
                        )
                        seen = seen or 1
                    } else if (decodeElementIndex == 1) {
                        purchases = beginStructure.decodeSerializableElement(
                            pluginGeneratedSerialDescriptor,
                            1,
                            serializers[1].value as DeserializationStrategy<List<*>>,
                            purchases
                        )
                        seen = seen or 2
                    } else {
                        throw UnknownFieldException(decodeElementIndex)
                    }
                } else {
                    reading = false
                }
            }
        }
        beginStructure.endStructure(pluginGeneratedSerialDescriptor)
        // The result is rejected unless both bits are set.
        if (3 != (seen and 3)) kotlinx.serialization.internal.throwMissingFieldException(seen, 3, pluginGeneratedSerialDescriptor)
        // Both non-null assertion and cast rely on the check above: after it, both values were
        // assigned by their decode calls.
        @Suppress("UNCHECKED_CAST")
        return UserVerifyApiResponse(user!!, purchases as List<PurchaseResource>)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> =
        emptyArray()

    override fun serialize(encoder: Encoder, value: UserVerifyApiResponse) {
        val pluginGeneratedSerialDescriptor = descriptor
        val beginStructure = encoder.beginStructure(
            pluginGeneratedSerialDescriptor
        )
        val serializers = childTable
        beginStructure.encodeSerializableElement(
            pluginGeneratedSerialDescriptor,
            0,
            UserFullResource.serializer(), value.user
        )
        // The list serializer is cast to accept Any? so the purchases list can be passed without a
        // typed strategy.
        beginStructure.encodeSerializableElement(
            pluginGeneratedSerialDescriptor,
            1,
            serializers[1].value as SerializationStrategy<Any?>,
            value.purchases
        )
        beginStructure.endStructure(pluginGeneratedSerialDescriptor)
    }
}
