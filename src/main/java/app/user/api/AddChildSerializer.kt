/*
 * Converts AddChild values to and from a two-element structure, with birthday as a string at index
 * 0 and sex as an int at index 1. The descriptor fixes those indices, and serialize writes them in
 * that order. deserialize reads them either in sequence or by index, then rejects input that lacks
 * either element.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
package app.user.api

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object AddChildSerializer : GeneratedSerializer<AddChild> {

    /**
     * Both elements are added as non-optional, so a structure missing either one fails in
     * deserialize instead of taking a default.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.mivalin.meldevel.infra.network.api.user.UserEditApiRequestBody.AddChild", this, 2
    ).apply {
        addElement("birthday", false)
        addElement("sex", false)
    }

    /**
     * Entries follow descriptor order: String for index 0 and Int for index 1.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(String.serializer(), Int.serializer())

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

    override fun serialize(encoder: Encoder, value: AddChild) {
        with(encoder.beginStructure(descriptor)) {
            encodeStringElement(descriptor, 0, value.birthday)
            encodeIntElement(descriptor, 1, value.sex)
            endStructure(descriptor)
        }
    }

    override fun deserialize(decoder: Decoder): AddChild {
        return with(decoder.beginStructure(descriptor)) {
            // Bit 0 records birthday and bit 1 records sex, so 3 means both were read.
            var isInitialized = 0
            var birthday: String? = null
            var sex = 0
            // When the decoder reports a fixed element order, both elements are read in turn
            // without an index lookup and marked as read at once.
            if (decodeSequentially()) {
                birthday = decodeStringElement(descriptor, 0)
                sex = decodeIntElement(descriptor, 1)
                isInitialized = 3
            } else {
                var shouldContinue = true
                while (shouldContinue) {
                    when (val index = decodeElementIndex(descriptor)) {
                        0 -> {
                            birthday = decodeStringElement(descriptor, index)
                            isInitialized = isInitialized or 1
                        }
                        1 -> {
                            sex = decodeIntElement(descriptor, 1)
                            isInitialized = isInitialized or 2
                        }
                        CompositeDecoder.DECODE_DONE -> shouldContinue = false
                        else -> throw UnknownFieldException(index)
                    }
                }
            }
            endStructure(descriptor)
            // Both elements are required
            if ((isInitialized and 3) != 3) {
                // Example: if only birthday arrived, isInitialized is 1, bit 1 is clear, and the
                // exception lists just sex.
                throw MissingFieldException(
                    listOf("birthday", "sex").filterIndexed { index, _ -> (isInitialized and (1 shl index)) == 0 },
                    descriptor.serialName
                )
            }
            // The !! holds because reaching here means bit 0 was set, which happens only after
            // birthday was assigned a decoded string.
            AddChild(birthday!!, sex)
        }
    }
}
