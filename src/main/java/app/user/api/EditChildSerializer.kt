/*
 * Converts EditChild to and from a structured encoding with four required elements at fixed
 * indices: id, birthday, sex and is_born. The descriptor built in init is what both directions
 * address by index, so its element order, childSerializers and the index constants in deserialize
 * and serialize must agree. deserialize fills local placeholders, records each element read in a
 * bitmask, and hands both to EditChild's checking constructor. serialize writes all four elements
 * in index order.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
package app.user.api

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

object EditChildSerializer : GeneratedSerializer<EditChild> {
    override val descriptor: SerialDescriptor

    /**
     * Indices follow the addElement order, 0 to 3. The false argument marks each element as
     * required, and the count 4 passed to the descriptor must equal the number of calls.
     */
    init {
        val pluginGeneratedSerialDescriptor =
            PluginGeneratedSerialDescriptor(
                "com.mivalin.meldevel.infra.network.api.user." +
                        "UserEditApiRequestBody.EditChild",
                this,
                4
            )
        pluginGeneratedSerialDescriptor.addElement("id", false)
        pluginGeneratedSerialDescriptor.addElement("birthday", false)
        pluginGeneratedSerialDescriptor.addElement("sex", false)
        pluginGeneratedSerialDescriptor.addElement("is_born", false)
        descriptor = pluginGeneratedSerialDescriptor
    }

    /**
     * Entries are read by element index, so their order must match the descriptor: index 1 is the
     * birthday string and index 3 the boolean.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        IntSerializer,
        StringSerializer,
        IntSerializer,
        BooleanSerializer
    )

    override fun deserialize(decoder: Decoder): EditChild {
        val pluginGeneratedSerialDescriptor = descriptor
        val beginStructure = decoder.beginStructure(pluginGeneratedSerialDescriptor)
        // When this is true the format promises every element exactly once in index order, so the
        // key loop is skipped and all four bits are set together.
        val decodeSequentially = beginStructure.decodeSequentially()
        // These values are placeholders only; the constructor rejects them unless the matching bit
        // is set.
        var id = 0
        var birthday: String? = null
        var sex = 0
        var isBorn = false
        // One bit per decoded element
        var seen = 0
        if (decodeSequentially) {
            id = beginStructure.decodeIntElement(pluginGeneratedSerialDescriptor, 0)
            birthday = beginStructure.decodeStringElement(pluginGeneratedSerialDescriptor, 1)
            sex = beginStructure.decodeIntElement(pluginGeneratedSerialDescriptor, 2)
            isBorn = beginStructure.decodeBooleanElement(pluginGeneratedSerialDescriptor, 3)
            seen = 15
        } else {
            var reading = true
            while (reading) {
                val decodeElementIndex =
                    beginStructure.decodeElementIndex(pluginGeneratedSerialDescriptor)
                // An index of -1 marks the end of the structure and stops the loop.
                if (decodeElementIndex != -1) {
                    // Each index sets its own bit (1, 2, 4, 8). A repeated key is decoded again,
                    // and the last value wins.
                    if (decodeElementIndex == 0) {
                        id = beginStructure.decodeIntElement(pluginGeneratedSerialDescriptor, 0)
                        seen = seen or 1
                    } else if (decodeElementIndex == 1) {
                        birthday = beginStructure.decodeStringElement(pluginGeneratedSerialDescriptor, 1)
                        seen = seen or 2
                    } else if (decodeElementIndex == 2) {
                        sex = beginStructure.decodeIntElement(pluginGeneratedSerialDescriptor, 2)
                        seen = seen or 4
                    } else if (decodeElementIndex == 3) {
                        isBorn = beginStructure.decodeBooleanElement(pluginGeneratedSerialDescriptor, 3)
                        seen = seen or 8
                    } else {
                        // Any index above 3 is rejected.
                        throw UnknownFieldException(decodeElementIndex)
                    }
                } else {
                    reading = false
                }
            }
        }
        // This runs after the last element and before the object is built, so the decoder can
        // finish the structure.
        beginStructure.endStructure(pluginGeneratedSerialDescriptor)
        // Example: input missing sex leaves seen = 1 or 2 or 8 = 11, and the constructor throws
        // rather than keeping sex at 0.
        return EditChild(seen, id, birthday, sex,
            isBorn)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> =
        emptyArray()

    /**
     * Every element is written regardless of its value, in the same index order that deserialize
     * expects.
     */
    override fun serialize(encoder: Encoder, value: EditChild) {
        val pluginGeneratedSerialDescriptor = descriptor
        val beginStructure = encoder.beginStructure(
            pluginGeneratedSerialDescriptor
        )
        beginStructure.encodeIntElement(pluginGeneratedSerialDescriptor, 0, value.id)
        beginStructure.encodeStringElement(pluginGeneratedSerialDescriptor, 1, value.birthday)
        beginStructure.encodeIntElement(pluginGeneratedSerialDescriptor, 2, value.sex)
        beginStructure.encodeBooleanElement(pluginGeneratedSerialDescriptor, 3,
            value.isBorn)
        beginStructure.endStructure(pluginGeneratedSerialDescriptor)
    }
}
