/*
 * Converts MaternitySupportGroup to and from any kotlinx.serialization format as a structure of
 * three required keys: id as an Int, and name and city_code as strings. The descriptor's element
 * order fixes indices 0 to 2, and childSerializers, deserialize and serialize all use them.
 * Decoding collects the values into locals and a three-bit mask, then checks the mask before
 * constructing. Encoding writes the three elements unconditionally.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.network.resource

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

object MaternitySupportGroupSerializer : GeneratedSerializer<MaternitySupportGroup> {
    /**
     * The serial name passed here is the name formats report for the type. The 3 matches the three
     * addElement calls.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.mivalin.meldevel.infra.network.resource.MaternitySupportPortalShowResource.MaternitySupportGroup",
        this,
        3,
    ).apply {
        addElement("id", false)
        addElement("name", false)
        addElement("city_code", false)
    }

    /**
     * Serializers are listed in index order: IntSerializer for id and StringSerializer for name
     * and city_code.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            IntSerializer,
            StringSerializer,
            StringSerializer,
        )
    }

    override fun deserialize(decoder: Decoder): MaternitySupportGroup {
        val descriptor = descriptor
        val compositeDecoder = decoder.beginStructure(descriptor)

        // id starts at 0, which cannot be told apart from a real 0 without mask bit 0x1.
        var id = 0
        var name: String? = null
        var cityCode: String? = null
        // Bitmask of the elements that have been read
        var index = 0

        // When the format guarantees all three elements in order, they are read by fixed index.
        // The mask is then set to 7, covering bits 0x1, 0x2 and 0x4.
        if (compositeDecoder.decodeSequentially()) {
            id = compositeDecoder.decodeIntElement(descriptor, 0)
            name = compositeDecoder.decodeStringElement(descriptor, 1)
            cityCode = compositeDecoder.decodeStringElement(descriptor, 2)
            index = 7
        } else {
            var readAllElements = true
            while (readAllElements) {
                val elementIndex = compositeDecoder.decodeElementIndex(descriptor)
                // Any index other than 0 to 2, or the -1 end marker, throws UnknownFieldException.
                when (elementIndex) {
                    -1 -> readAllElements = false
                    0 -> {
                        id = compositeDecoder.decodeIntElement(descriptor, 0)
                        index = index or 0x1
                    }
                    1 -> {
                        name = compositeDecoder.decodeStringElement(descriptor, 1)
                        index = index or 0x2
                    }
                    2 -> {
                        cityCode = compositeDecoder.decodeStringElement(descriptor, 2)
                        index = index or 0x4
                    }
                    else -> throw UnknownFieldException(elementIndex)
                }
            }
        }

        compositeDecoder.endStructure(descriptor)
        // name and cityCode are still null if their keys never arrived, which the check reports.
        return kotlin.run {
            // Example: input with only id and name gives index 3. 3 and 7 is 3, not 7, so
            // throwMissingFieldException(3, 7, descriptor) runs before any cast.
            if (7 != (index and 7)) kotlinx.serialization.internal.throwMissingFieldException(index, 7, descriptor)
            MaternitySupportGroup(
                id as Int,
                name as String,
                cityCode as String,
            )
        }
    }

    override fun serialize(encoder: Encoder, value: MaternitySupportGroup) {
        val descriptor = descriptor
        val compositeEncoder = encoder.beginStructure(descriptor)

        // Elements are written in descriptor order 0, 1, 2, which matches the sequential read
        // path.
        compositeEncoder.encodeIntElement(descriptor, 0, value.id)
        compositeEncoder.encodeStringElement(descriptor, 1, value.name)
        compositeEncoder.encodeStringElement(descriptor, 2, value.cityCode)
        compositeEncoder.endStructure(descriptor)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return EMPTY_SERIALIZER_ARRAY
    }
}
