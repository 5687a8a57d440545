/*
 * Converts SuggestQueryByChildAgeResource to and from a structure with one element, suggest_list,
 * a nullable list of string lists. The element serializer is taken from slot 0 of
 * SuggestQueryByChildAgeResource.fieldSerializers and made nullable. Both deserialize and
 * serialize go through the nullable element calls. A one-bit mask tells apart a key that never
 * arrived, which fails, from one that arrived holding null, which is accepted.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.network.resource

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
public object SuggestQueryByChildAgeResourceSerializer : GeneratedSerializer<SuggestQueryByChildAgeResource> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.mivalin.meldevel.infra.network.resource.SuggestQueryByChildAgeResource", this, 1).apply {
            addElement("suggest_list", false)
        }

    /**
     * Wrapping the list serializer in nullable lets the single element carry an explicit null
     * instead of failing on it.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf((SuggestQueryByChildAgeResource.fieldSerializers[0]!!.value as KSerializer<Any>).nullable)

    override fun deserialize(decoder: Decoder): SuggestQueryByChildAgeResource {
        val descriptor = descriptor
        val composite = decoder.beginStructure(descriptor)
        val typeParamsSerializers = SuggestQueryByChildAgeResource.fieldSerializers
        // bit i is set once element i has been read
        var seenMask: Int
        var suggestList: List<List<String>>?
        if (composite.decodeSequentially()) {
            // The previous value is null here, since nothing has been read yet in this structure.
            suggestList = composite.decodeNullableSerializableElement(
                descriptor,
                0,
                typeParamsSerializers[0]!!.value as KSerializer<List<List<String>>>,
                null,
            )
            seenMask = 1
        } else {
            suggestList = null
            seenMask = 0
            var readMore = true
            while (readMore) {
                when (val index = composite.decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> readMore = false
                    0 -> {
                        // On a repeated suggest_list key, the list read so far is passed as the
                        // previous value.
                        suggestList = composite.decodeNullableSerializableElement(
                            descriptor,
                            0,
                            typeParamsSerializers[0]!!.value as KSerializer<List<List<String>>>,
                            suggestList,
                        )
                        // 1 shl 0 is 1, the only bit this one-element structure uses.
                        seenMask = seenMask or (1 shl 0)
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        composite.endStructure(descriptor)
        // suggest_list is @Required, so a missing one (bit 0 clear) is reported, while an explicit
        // null (bit 0 set) is kept.
        return kotlin.run {
            // Example: an empty object leaves the mask at 0. Since 0 and 1 is 0, not 1, the call
            // throws and no resource is built.
            if (1 != (seenMask and 1)) kotlinx.serialization.internal.throwMissingFieldException(seenMask, 1, descriptor)
            SuggestQueryByChildAgeResource(
                suggestList as List<List<String>>?,
            )
        }
    }

    override fun serialize(
        encoder: Encoder,
        value: SuggestQueryByChildAgeResource,
    ) {
        val descriptor = descriptor
        val composite = encoder.beginStructure(descriptor)
        // The one element goes through the nullable encoding call on every call, whether or not
        // the list is null; how a null is written is left to the encoder.
        composite.encodeNullableSerializableElement(
            descriptor,
            0,
            SuggestQueryByChildAgeResource.fieldSerializers[0]!!.value as KSerializer<List<List<String>>>,
            value.suggestList,
        )
        composite.endStructure(descriptor)
    }

    /**
     * Defers to the interface default, since the resource is not generic.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> = super.typeParametersSerializers()
}
