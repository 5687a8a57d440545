// The plugin's primitive serializers and descriptor class are internal to kotlinx.serialization.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.network.resource

import com.mivalin.meldevel.infra.network.resource.GetPointResource
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
object GetPointResourceSerializer : GeneratedSerializer<GetPointResource> {

    override val descriptor: SerialDescriptor = object :
        PluginGeneratedSerialDescriptor(
            serialName = "com.mivalin.meldevel.infra.network.resource.GetPointResource",
            generatedSerializer = this,
            elementsCount = 4
        ) {
        init {
            addElement("id", isOptional = false)
            addElement("etc_id", isOptional = false)
            addElement("type", isOptional = false)
            addElement("point", isOptional = false)
        }
    }

    /**
     * point is the only nullable element, so its serializer is wrapped with nullable; the other
     * three must be plain ints.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        IntSerializer,
        IntSerializer,
        IntSerializer,
        IntSerializer.nullable
    )

    override fun deserialize(decoder: Decoder): GetPointResource {
        val composite = decoder.beginStructure(descriptor)
        // Four elements, so a fully read object yields 0b1111 = 15.
        var setterCalled = 0
        var id = 0
        var etcId = 0
        var type = 0
        var point: Int? = null

        if (composite.decodeSequentially()) {
            id = composite.decodeIntElement(descriptor, 0)
            setterCalled = setterCalled or 0b0000000001
            etcId = composite.decodeIntElement(descriptor, 1)
            setterCalled = setterCalled or 0b0000000010
            type = composite.decodeIntElement(descriptor, 2)
            setterCalled = setterCalled or 0b0000000100
            // A null in the input decodes to null here and still sets bit 3, so a null point
            // differs from a missing one in the mask.
            point = composite.decodeNullableSerializableElement(descriptor, 3, IntSerializer) as Int?
            setterCalled = setterCalled or 0b0000001000
        } else {
            loop@ while (true) {
                when (val index = composite.decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> break@loop
                    0 -> {
                        id = composite.decodeIntElement(descriptor, 0)
                        setterCalled = setterCalled or 0b0000000001
                    }
                    1 -> {
                        etcId = composite.decodeIntElement(descriptor, 1)
                        setterCalled = setterCalled or 0b0000000010
                    }
                    2 -> {
                        type = composite.decodeIntElement(descriptor, 2)
                        setterCalled = setterCalled or 0b0000000100
                    }
                    3 -> {
                        point = composite.decodeNullableSerializableElement(descriptor, 3, IntSerializer, point)
                            as Int?
                        setterCalled = setterCalled or 0b0000001000
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        composite.endStructure(descriptor)
        // point is passed before type, unlike the element order, so reordering these to match the
        // indices changes which parameter each value lands in.
        return GetPointResource(
            setterCalled,
            id,
            etcId,
            point,
            type
        )
    }

    override fun serialize(encoder: Encoder, value: GetPointResource) {
        val composite = encoder.beginStructure(descriptor)
        composite.encodeIntElement(descriptor, 0, value.id)
        composite.encodeIntElement(descriptor, 1, value.etcId)
        composite.encodeIntElement(descriptor, 2, value.type)
        // A null point goes through the nullable path and is written as null, not omitted.
        composite.encodeNullableSerializableElement(descriptor, 3, IntSerializer, value.point)
        composite.endStructure(descriptor)
    }
}
