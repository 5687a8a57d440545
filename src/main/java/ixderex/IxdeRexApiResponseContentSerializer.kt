/*
 * Converts Content to and from a two-element structure, with genre at index 0 and topics at index
 * 1. The descriptor fixes those names and indices, and childSerializers, serialize and deserialize
 * all rely on the same order. Genre goes through IxdeRexApiResponseGenreSerializer, and the topics
 * list serializer is fetched from Content.lazySerializers slot 1. Decoding tracks arrivals in a
 * bitmask and builds Content only once both bits are set.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ixderex

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
internal object IxdeRexApiResponseContentSerializer :
    GeneratedSerializer<Content> {
    /**
     * The serialName appears in missing-field errors; both elements are required, so neither may
     * be absent from input.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        serialName = "com.mivalin.meldevel.infra.network.api.topic.IxdeRexApiResponse.Content",
        generatedSerializer = this,
        elementsCount = 2,
    ).apply {
        addElement(name = "genre", isOptional = false)
        addElement(name = "topics", isOptional = false)
    }

    /**
     * Array order must match the descriptor indices; reading slot 1's value here forces the topics
     * list serializer to be built.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val lazySerializers = Content.lazySerializers
        return arrayOf<KSerializer<*>>(
            IxdeRexApiResponseGenreSerializer,
            lazySerializers[1]!!.value,
        )
    }

    override fun serialize(encoder: Encoder, value: Content) {
        // encodeStructure opens the structure, writes genre then topics in index order, and closes
        // it after the block.
        return encoder.encodeStructure(descriptor) {
            val lazySerializers = Content.lazySerializers

            encodeSerializableElement(
                descriptor = descriptor,
                index = 0,
                serializer = IxdeRexApiResponseGenreSerializer,
                value = value.genre,
            )
            encodeSerializableElement(
                descriptor = descriptor,
                index = 1,
                serializer = lazySerializers[1]!!.value,
                value = value.topics,
            )
        }
    }

    override fun deserialize(decoder: Decoder): Content {
        // Bit 0 records genre and bit 1 records topics, so a complete read yields 0b11.
        var isFullyRead = 0b0
        var element0: Genre? = null
        var element1: List<Topic>? = null

        decoder.decodeStructure(descriptor) {
            val lazySerializers = Content.lazySerializers

            // decodeSequentially is true only for formats that promise every element in index
            // order, so both are read without asking for indices.
            if (decodeSequentially()) {
                element0 = decodeSerializableElement(
                    descriptor = descriptor,
                    index = 0,
                    deserializer = IxdeRexApiResponseGenreSerializer,
                )
                isFullyRead = isFullyRead or 0b1
                element1 = decodeSerializableElement(
                    descriptor = descriptor,
                    index = 1,
                    deserializer = lazySerializers[1]!!.value,
                )
                isFullyRead = isFullyRead or 0b10
            } else {
                while (true) {
                    // Keys may come in any order or repeat; the loop runs until the decoder
                    // reports DECODE_DONE.
                    when (val index = decodeElementIndex(descriptor)) {
                        0 -> {
                            // previousValue hands an earlier value for the same key to the
                            // deserializer, which may merge into it or replace it.
                            element0 = decodeSerializableElement(
                                descriptor = descriptor,
                                index = 0,
                                deserializer = IxdeRexApiResponseGenreSerializer,
                                previousValue = element0,
                            )
                            isFullyRead = isFullyRead or 0b1
                        }
                        1 -> {
                            element1 = decodeSerializableElement(
                                descriptor = descriptor,
                                index = 1,
                                deserializer = lazySerializers[1]!!.value,
                                previousValue = element1,
                            )
                            isFullyRead = isFullyRead or 0b10
                        }
                        CompositeDecoder.DECODE_DONE -> {
                            break
                        }
                        else -> throw UnknownFieldException(index)
                    }
                }
            }
        }

        // Required fields are checked once the structure has been ended.
        if ((isFullyRead and 0b11) != 0b11) {
            // Example: input with only genre leaves isFullyRead at 0b01, so the mask check fails
            // and the error names topics as missing.
            throwMissingFieldException(isFullyRead, 0b11, descriptor)
        }

        // Past the mask check both locals are assigned, so the !! and the cast only drop
        // nullability.
        return Content(
            genre = element0!!,
            topics = element1 as List<Topic>,
        )
    }
}
