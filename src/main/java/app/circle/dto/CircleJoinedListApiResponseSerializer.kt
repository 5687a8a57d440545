/*
 * Converts CircleJoinedListResponse to and from an object with a single required "circles" list.
 * No list serializer is named here. serialize, deserialize and childSerializers all take entry 0
 * of CircleJoinedListResponse.fieldSerializers through `.value` and cast it to a serializer of
 * List<CircleJoinedListContent>. That entry must therefore stay at index 0 with that element type.
 * deserialize tracks the list in bit 0x1 of `flags` and throws after endStructure when the bit is
 * missing.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.circle.dto

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
@Suppress("UNCHECKED_CAST")
object CircleJoinedListApiResponseSerializer : GeneratedSerializer<CircleJoinedListResponse> {
    /**
     * The descriptor carries the fully qualified serial name given here, not this Kotlin class's
     * name, and is sized for the one addElement call below.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        serialName = "com.mivalin.meldevel.infra.network.api.circle.CircleJoinedListApiResponse",
        generatedSerializer = this,
        elementsCount = 1
    ).let {
        // false marks circles as required, so absence is an error and never an empty-list default.
        it.addElement("circles", false)
        it
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> =
        emptyArray()

    override fun serialize(encoder: Encoder, value: CircleJoinedListResponse) {
        val descriptor = descriptor
        val output = encoder.beginStructure(descriptor)
        val serializers = CircleJoinedListResponse.fieldSerializers
        // The cast is unchecked, which is why UNCHECKED_CAST is suppressed; the compiler does not
        // confirm the entry's element type.
        output.encodeSerializableElement(descriptor, 0, serializers[0].value as KSerializer<List<CircleJoinedListContent>>, value.circles)
        output.endStructure(descriptor)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        val serializers = CircleJoinedListResponse.fieldSerializers
        return arrayOf(
            serializers[0].value,
        )
    }

    override fun deserialize(decoder: Decoder): CircleJoinedListResponse {
        // one bit per element that has been read
        var flags = 0
        val descriptor = descriptor
        val inputClassDesc = decoder.beginStructure(descriptor)
        val serializers = CircleJoinedListResponse.fieldSerializers
        var circles: List<CircleJoinedListContent>? = null
        if (inputClassDesc.decodeSequentially()) {
            circles = inputClassDesc.decodeSerializableElement(descriptor, 0, serializers[0].value as KSerializer<List<CircleJoinedListContent>>, circles)
            // Sequential mode reads the single element in order, so the flag is set without an
            // index lookup.
            flags = 0x1
        } else {
            // In keyed mode the loop runs until decodeElementIndex returns -1, and any index other
            // than 0 is unknown to this descriptor.
            loop@ while (true) {
                when (val index = inputClassDesc.decodeElementIndex(descriptor)) {
                    -1 -> break@loop
                    0 -> {
                        circles = inputClassDesc.decodeSerializableElement(descriptor, 0, serializers[0].value as KSerializer<List<CircleJoinedListContent>>, circles)
                        flags = 0x1
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
        }

        inputClassDesc.endStructure(descriptor)
        // Example: {"circles":[]} sets flags to 0x1 and yields an empty list, while {} leaves
        // flags at 0 and throws, naming circles.
        if ((flags and 0x1) != 0x1) {
            throwMissingFieldException(flags, 0x1, descriptor)
        }
        // The mask check above guarantees circles was assigned before this `!!`.
        return CircleJoinedListResponse(circles!!)
    }
}
