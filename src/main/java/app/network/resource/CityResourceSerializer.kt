/*
 * Reads and writes CityResource as five required elements: an int prefecture id followed by four
 * strings. The descriptor's indexes 0 to 4 are shared by childSerializers, serialize and
 * deserialize, which must stay in the same order. Deserializing tracks received elements in a
 * bitmask and builds the resource only when all five bits are set; otherwise it throws a
 * missing-field exception.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.network.resource

import com.mivalin.meldevel.infra.network.resource.CityResource
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object CityResourceSerializer : GeneratedSerializer<CityResource> {
    /**
     * The count 5 must match the addElement calls, and each element is marked non-optional, so
     * none may be left out of the input.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.mivalin.meldevel.infra.network.resource.CityResource", this, 5).apply {
            addElement("prefecture_id", false)
            addElement("prefecture_name", false)
            addElement("city_code", false)
            addElement("city_name1", false)
            addElement("city_name2", false)
        }

    /**
     * Index 0 is the only int, and indexes 1 to 4 are strings, in the same order the encode and
     * decode calls use.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        Int.serializer(),
        String.serializer(),
        String.serializer(),
        String.serializer(),
        String.serializer(),
    )

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

    /**
     * All five elements are always written in index order, and the expression body returns the
     * Unit from encodeStructure.
     */
    override fun serialize(encoder: Encoder, value: CityResource) =
        encoder.encodeStructure(descriptor) {
            encodeIntElement(descriptor, 0, value.prefectureId)
            encodeStringElement(descriptor, 1, value.prefectureName)
            encodeStringElement(descriptor, 2, value.cityCode)
            encodeStringElement(descriptor, 3, value.cityName1)
            encodeStringElement(descriptor, 4, value.cityName2)
        }

    override fun deserialize(decoder: Decoder): CityResource = decoder.decodeStructure(descriptor) {
        // The five bits 0x1 through 0x10 sum to 0x1F, which is 31, when every element has been
        // read.
        var seen = 0
        var prefectureId = 0
        var prefectureName: String? = null
        var cityCode: String? = null
        var cityName1: String? = null
        var cityName2: String? = null

        // Sequential formats deliver elements in descriptor order, so they are read directly and
        // the mask is marked complete.
        if (decodeSequentially()) {
            prefectureId = decodeIntElement(descriptor, 0)
            prefectureName = decodeStringElement(descriptor, 1)
            cityCode = decodeStringElement(descriptor, 2)
            cityName1 = decodeStringElement(descriptor, 3)
            cityName2 = decodeStringElement(descriptor, 4)
            seen = 0x1F
        } else {
            while (true) {
                // Each index sets its own bit, and a repeated key replaces the value. Any index
                // outside 0 to 4 that is not DECODE_DONE raises UnknownFieldException.
                when (val index = decodeElementIndex(descriptor)) {
                    0 -> {
                        prefectureId = decodeIntElement(descriptor, 0)
                        seen = seen or 0x1
                    }
                    1 -> {
                        prefectureName = decodeStringElement(descriptor, 1)
                        seen = seen or 0x2
                    }
                    2 -> {
                        cityCode = decodeStringElement(descriptor, 2)
                        seen = seen or 0x4
                    }
                    3 -> {
                        cityName1 = decodeStringElement(descriptor, 3)
                        seen = seen or 0x8
                    }
                    4 -> {
                        cityName2 = decodeStringElement(descriptor, 4)
                        seen = seen or 0x10
                    }
                    CompositeDecoder.Companion.DECODE_DONE -> break
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        // All fields are required
        if (seen != 0x1F) throwMissingFieldException(seen, 0x1F, descriptor)
        // For input missing city_name2 the mask ends at 0x0F, so the check above throws and these
        // assertions never run on a null string.
        CityResource(prefectureId, prefectureName!!, cityCode!!, cityName1!!, cityName2!!)
    }
}
