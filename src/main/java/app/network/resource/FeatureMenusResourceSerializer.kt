/*
 * Converts FeatureMenusResource to and from any kotlinx.serialization format as a structure with
 * the single required key features. The list serializer for that element comes from slot 0 of
 * FeatureMenusResource.serializers, and childSerializers, deserialize and serialize all use it.
 * Decoding records the element in a one-bit mask and refuses to build the object when that bit is
 * missing.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.network.resource

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

public object FeatureMenusResourceSerializer : GeneratedSerializer<FeatureMenusResource> {
    /**
     * The serial name here is the name formats see for the type. The 1 is the element count and
     * matches the single addElement call.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.mivalin.meldevel.infra.network.resource.FeatureMenusResource",
        this,
        1,
    ).apply {
        addElement("features", false)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            FeatureMenusResource.serializers[0].value as KSerializer<*>,
        )
    }

    override fun deserialize(decoder: Decoder): FeatureMenusResource {
        val descriptor = descriptor
        val compositeDecoder = decoder.beginStructure(descriptor)
        val lazySerializers = FeatureMenusResource.serializers

        // features stays null until its key is read. The one-bit mask, not the null, decides
        // whether the key is missing.
        var features: List<FeatureMenuResource>? = null
        // Bitmask of the elements that have been read
        var index = 0

        // On the sequential path the element is known to be present. index becomes 1 directly, and
        // null is passed as the previous value.
        if (compositeDecoder.decodeSequentially()) {
            features = compositeDecoder.decodeSerializableElement(
                descriptor,
                0,
                lazySerializers[0].value as DeserializationStrategy<List<FeatureMenuResource>>,
                null,
            )
            index = 1
        } else {
            var readAllElements = true
            while (readAllElements) {
                val elementIndex = compositeDecoder.decodeElementIndex(descriptor)
                when (elementIndex) {
                    -1 -> readAllElements = false
                    0 -> {
                        // A repeated features key is decoded again with the earlier list passed as
                        // the previous value, and bit 0x1 is set again.
                        features = compositeDecoder.decodeSerializableElement(
                            descriptor,
                            0,
                            lazySerializers[0].value as DeserializationStrategy<List<FeatureMenuResource>>,
                            features,
                        )
                        index = index or 0x1
                    }
                    else -> throw UnknownFieldException(elementIndex)
                }
            }
        }

        compositeDecoder.endStructure(descriptor)
        return kotlin.run {
            // Example: input {} leaves index at 0, and 0 and 1 is 0, so
            // throwMissingFieldException(0, 1, descriptor) is raised. With the key present, index
            // is 1 and the list goes to the constructor.
            if (1 != (index and 1)) kotlinx.serialization.internal.throwMissingFieldException(index, 1, descriptor)
            FeatureMenusResource(
                features as List<FeatureMenuResource>,
            )
        }
    }

    override fun serialize(encoder: Encoder, value: FeatureMenusResource) {
        val descriptor = descriptor
        val compositeEncoder = encoder.beginStructure(descriptor)
        val lazySerializers = FeatureMenusResource.serializers

        // Always writes the features element, using the same slot 0 serializer cast to a list
        // serialization strategy.
        compositeEncoder.encodeSerializableElement(
            descriptor,
            0,
            lazySerializers[0].value as SerializationStrategy<List<FeatureMenuResource>>,
            value.features,
        )
        compositeEncoder.endStructure(descriptor)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return EMPTY_SERIALIZER_ARRAY
    }
}
