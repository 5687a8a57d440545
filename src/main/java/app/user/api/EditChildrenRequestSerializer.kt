/*
 * Encodes and decodes EditChildrenRequest as one required element, edit_children, whose value is a
 * list written and read through EditChildResourceSerializer. The list serializer lives in a lazy
 * slot and is cast to ArrayList-typed strategies for both encoding and decoding. deserialize
 * tracks the element with bit 1 and builds the request only after that bit is set, so an absent
 * key fails instead of yielding an empty list.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
package app.user.api

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object EditChildrenRequestSerializer : GeneratedSerializer<EditChildrenRequest> {

    /**
     * Built on first use. Under contention, PUBLICATION mode may compute it more than once, but it
     * publishes a single instance for all readers.
     */
    private val serializers = arrayOf<Lazy<KSerializer<*>>>(
        lazy(LazyThreadSafetyMode.PUBLICATION) { ListSerializer(EditChildResourceSerializer) },
    )

    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.mivalin.meldevel.infra.network.api.user.EditChildrenRequest",
        this,
        1,
    ).also {
        // Not optional: deserialize treats a missing edit_children key as an error, while an empty
        // array decodes to an empty list.
        it.addElement("edit_children", false)
    }

    override fun serialize(encoder: Encoder, value: EditChildrenRequest) {
        val desc = descriptor
        val composite = encoder.beginStructure(desc)
        composite.encodeSerializableElement(
            desc,
            0,
            serializers[0].value as SerializationStrategy<ArrayList<EditChildResource>>,
            value.editChildren
        )
        composite.endStructure(desc)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return emptyArray()
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            serializers[0].value as KSerializer<*>
        )
    }

    override fun deserialize(decoder: Decoder): EditChildrenRequest {
        val desc = descriptor
        val composite = decoder.beginStructure(desc)
        var bits0 = 0
        var local0: ArrayList<EditChildResource>? = null
        // In sequential mode the element is read exactly once, so there is no earlier list and
        // null is passed as the previous value.
        if (composite.decodeSequentially()) {
            local0 = composite.decodeSerializableElement(
                desc,
                0,
                serializers[0].value as DeserializationStrategy<ArrayList<EditChildResource>>,
                null
            )
            bits0 = bits0 or 1
        } else {
            var flag = true
            while (flag) {
                var decodeElementIndex = composite.decodeElementIndex(desc)
                // Only index 0 is known here. Any other index throws UnknownFieldException and
                // stops decoding.
                when (decodeElementIndex) {
                    CompositeDecoder.DECODE_DONE -> flag = false
                    0 -> {
                        local0 = composite.decodeSerializableElement(
                            desc,
                            0,
                            serializers[0].value as DeserializationStrategy<ArrayList<EditChildResource>>,
                            local0
                        )
                        bits0 = bits0 or 1
                    }

                    else -> throw UnknownFieldException(decodeElementIndex)
                }
            }
        }
        composite.endStructure(desc)
        // 必須フィールドが欠けていればMissingFieldExceptionを投げる
        if (1 != (bits0 and 1)) {
            throwMissingFieldException(bits0, 1, desc)
        }
        // The mask check above guarantees that local0 was assigned from a decode call, so it holds
        // a decoded list here.
        return EditChildrenRequest(local0!!)
    }
}
