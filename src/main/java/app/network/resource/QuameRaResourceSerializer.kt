// Library-internal serializer classes are referenced directly, as plugin-generated code does.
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
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

/**
 * Five elements. Indices 0–4 must stay aligned across descriptor, childSerializers, deserialize
 * and serialize.
 */
@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object QuameRaResourceSerializer : GeneratedSerializer<QuameRaResource> {

    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
                "com.mivalin.meldevel.infra.network.resource.QuameRaResource",
                this,
                5
        ).apply {
            addElement("answerer_status_type", false)
            addElement("children_count_type", false)
            addElement("child_condition_type", false)
            addElement("answerer_condition_type", false)
            addElement("is_available", false)
        }

    /**
     * The four ints are nullable, matching encodeNullableSerializableElement in serialize. Only
     * is_available is a plain Boolean.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val intSerializable = IntSerializer
        return arrayOf(
                intSerializable.nullable,
                intSerializable.nullable,
                intSerializable.nullable,
                intSerializable.nullable,
                BooleanSerializer
        )
    }

    override fun deserialize(d: Decoder): QuameRaResource {
        val desc = descriptor
        val struct = d.beginStructure(desc)

        // These locals reach the constructor by position, so argument order, not these names,
        // decides which property gets each value.
        var popupType: Int? = null
        var label: Int? = null
        var upperLimitUse: Int? = null
        var timeLimitMinutes: Int? = null
        // If is_available never arrives, this stays false and bit 16 stays clear.
        var expirationDatetime: Boolean = false
        var localBitMask = 0

        if (struct.decodeSequentially()) {
            // The last argument is the value held so far, which is null on the first read.
            popupType = struct.decodeNullableSerializableElement(desc, 0, IntSerializer, popupType)
            label = struct.decodeNullableSerializableElement(desc, 1, IntSerializer, label)
            upperLimitUse = struct.decodeNullableSerializableElement(desc, 2, IntSerializer, upperLimitUse)
            timeLimitMinutes = struct.decodeNullableSerializableElement(desc, 3, IntSerializer, timeLimitMinutes)
            expirationDatetime = struct.decodeBooleanElement(desc, 4)
            // All five elements arrive in order, so every bit is set: 0b11111 = 31.
            localBitMask = 31
        } else {
            var decodeLoop = true
            while (decodeLoop) {
                // Keys may come in any order or be absent. Each one present sets bit 1 shl index,
                // and an index outside 0–4 throws UnknownFieldException.
                when (val i = struct.decodeElementIndex(desc)) {
                    CompositeDecoder.DECODE_DONE -> decodeLoop = false
                    0 -> {
                        popupType = struct.decodeNullableSerializableElement(desc, 0, IntSerializer, popupType)
                        localBitMask = localBitMask or 1
                    }
                    1 -> {
                        label = struct.decodeNullableSerializableElement(desc, 1, IntSerializer, label)
                        localBitMask = localBitMask or 2
                    }
                    2 -> {
                        upperLimitUse = struct.decodeNullableSerializableElement(desc, 2, IntSerializer, upperLimitUse)
                        localBitMask = localBitMask or 4
                    }
                    3 -> {
                        timeLimitMinutes = struct.decodeNullableSerializableElement(desc, 3, IntSerializer, timeLimitMinutes)
                        localBitMask = localBitMask or 8
                    }
                    4 -> {
                        expirationDatetime = struct.decodeBooleanElement(desc, 4)
                        localBitMask = localBitMask or 16
                    }
                    else -> throw UnknownFieldException(i)
                }
            }
        }
        // Reached only after DECODE_DONE or the sequential reads, so the whole object has been
        // consumed.
        struct.endStructure(desc)
        return QuameRaResource(
                localBitMask,
                popupType,
                label,
                upperLimitUse,
                timeLimitMinutes,
                expirationDatetime
        )
    }

    /**
     * Writes all five elements in index order, with nulls written explicitly.
     */
    override fun serialize(encoder: Encoder, value: QuameRaResource) {
        val desc = descriptor
        val struct = encoder.beginStructure(desc)
        struct.encodeNullableSerializableElement(desc, 0, IntSerializer, value.answererStatusType)
        struct.encodeNullableSerializableElement(desc, 1, IntSerializer, value.childrenCountType)
        struct.encodeNullableSerializableElement(desc, 2, IntSerializer, value.childConditionType)
        struct.encodeNullableSerializableElement(desc, 3, IntSerializer, value.answererConditionType)
        struct.encodeBooleanElement(desc, 4, value.isAvailable)
        struct.endStructure(desc)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY
}
