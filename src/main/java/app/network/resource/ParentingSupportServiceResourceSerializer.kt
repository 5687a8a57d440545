/*
 * Converts ParentingSupportServiceResource to and from a structure that holds a prefecture id and
 * a list of menus. serialize writes both elements with PrefectureIdSerializer and a list
 * serializer over Menu. deserialize reads them back in any order through the same serializers.
 * Both elements are required, so decoding fails unless each one appears.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.network.resource

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure

@OptIn(ExperimentalSerializationApi::class)
object ParentingSupportServiceResourceSerializer : KSerializer<ParentingSupportServiceResource> {

    override fun serialize(
        encoder: Encoder,
        value: ParentingSupportServiceResource,
    ) = encoder.encodeStructure(descriptor) {
        encodeSerializableElement(descriptor, 0, PrefectureIdSerializer, value.prefectureId)
        // A new list serializer is built on each call. It must wrap the same element serializer
        // used in deserialize and descriptor so that the shapes match.
        encodeSerializableElement(
            descriptor,
            1,
            ListSerializer(Menu.serializer()),
            value.menus,
        )
    }

    override fun deserialize(decoder: Decoder): ParentingSupportServiceResource {
        var prefectureId: PrefectureId? = null
        var menus: List<Menu>? = null
        // The results are kept in locals outside the block, so the object is built only after
        // decodeStructure has ended the structure.
        decoder.decodeStructure(descriptor) {
            while (true) {
                when (val index = decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> break
                    0 -> {
                        // The previous value is handed to the serializer as the old value; on the
                        // first read it is null.
                        prefectureId = decodeSerializableElement(descriptor, index, PrefectureIdSerializer, prefectureId)
                    }
                    1 -> {
                        menus = decodeSerializableElement(
                            descriptor,
                            index,
                            ListSerializer(Menu.serializer()),
                            menus,
                        )
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        // An empty menus list is accepted; only an absent element makes decoding fail.
        return ParentingSupportServiceResource(
            prefectureId ?: throw MissingFieldException("prefecture_id", descriptor.serialName),
            menus ?: throw MissingFieldException("menus", descriptor.serialName),
        )
    }

    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("com.mivalin.meldevel.infra.network.resource.ParentingSupportServiceResource") {
        element("prefecture_id", PrefectureIdSerializer.descriptor)
        element("menus", ListSerializer(Menu.serializer()).descriptor)
    }
}
