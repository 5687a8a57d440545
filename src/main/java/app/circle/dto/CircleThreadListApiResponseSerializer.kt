@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.circle.dto

import model.datetime.DateTime2
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * Converts CircleThreadListResponse to and from an object with a required "threads" list and two
 * optional, nullable timestamps, "min_timestamp" and "max_timestamp". All three element
 * serializers come from CircleThreadListResponse.fieldSerializers by index 0–2 and are cast to the
 * needed types. childSerializers wraps the timestamp entries with .nullable. serialize omits a
 * null timestamp unless the encoder asks for defaults. deserialize treats an absent timestamp as
 * null, so after endStructure only the threads bit, 0x1, is required.
 */
@OptIn(InternalSerializationApi::class)
@Suppress("UNCHECKED_CAST")
object CircleThreadListApiResponseSerializer : GeneratedSerializer<CircleThreadListResponse> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        serialName = "com.mivalin.meldevel.infra.network.api.circle.CircleThreadListApiResponse",
        generatedSerializer = this,
        elementsCount = 3
    ).let {
        it.addElement("threads", false)
        // true marks min_timestamp and max_timestamp as optional, so their absence never triggers
        // the missing-field exception.
        it.addElement("min_timestamp", true)
        it.addElement("max_timestamp", true)
        it
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> =
        emptyArray()

    override fun serialize(encoder: Encoder, value: CircleThreadListResponse) {
        val descriptor = descriptor
        val output = encoder.beginStructure(descriptor)
        val serializers = CircleThreadListResponse.fieldSerializers
        output.encodeSerializableElement(descriptor, 0, serializers[0].value as KSerializer<List<CircleThreadContent>>, value.threads)
        // A timestamp is written when it is non-null, or when the encoder requests default values.
        // Example: with the encoder not asking for defaults and minTimestamp null, the key is left
        // out entirely.
        if (output.shouldEncodeElementDefault(descriptor, 1) || value.minTimestamp != null) {
            output.encodeNullableSerializableElement(descriptor, 1, serializers[1].value as KSerializer<DateTime2>, value.minTimestamp)
        }

        if (output.shouldEncodeElementDefault(descriptor, 2) || value.maxTimestamp != null) {
            output.encodeNullableSerializableElement(descriptor, 2, serializers[2].value as KSerializer<DateTime2>, value.maxTimestamp)
        }

        output.endStructure(descriptor)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        val serializers = CircleThreadListResponse.fieldSerializers
        return arrayOf(
            serializers[0].value,
            (serializers[1].value as KSerializer<DateTime2>).nullable,
            (serializers[2].value as KSerializer<DateTime2>).nullable,
        )
    }

    override fun deserialize(decoder: Decoder): CircleThreadListResponse {
        // one bit per element that has been read
        var flags = 0
        val descriptor = descriptor
        val inputClassDesc = decoder.beginStructure(descriptor)
        val serializers = CircleThreadListResponse.fieldSerializers
        var threads: List<CircleThreadContent>? = null
        // The timestamps start as null, which is also the value they keep when absent from the
        // input.
        var minTimestamp: DateTime2? = null
        var maxTimestamp: DateTime2? = null
        if (inputClassDesc.decodeSequentially()) {
            threads = inputClassDesc.decodeSerializableElement(descriptor, 0, serializers[0].value as KSerializer<List<CircleThreadContent>>, threads)
            minTimestamp = inputClassDesc.decodeNullableSerializableElement(descriptor, 1, serializers[1].value as KSerializer<DateTime2>, minTimestamp)
            // Sequential mode sets 0x3 after reading threads and min_timestamp, then ORs in 0x4,
            // so it always ends at 0x7.
            flags = 0x3
            maxTimestamp = inputClassDesc.decodeNullableSerializableElement(descriptor, 2, serializers[2].value as KSerializer<DateTime2>, maxTimestamp)
            flags = flags or 0x4
        } else {
            loop@ while (true) {
                when (val index = inputClassDesc.decodeElementIndex(descriptor)) {
                    -1 -> break@loop
                    0 -> {
                        threads = inputClassDesc.decodeSerializableElement(descriptor, 0, serializers[0].value as KSerializer<List<CircleThreadContent>>, threads)
                        flags = flags or 0x1
                    }
                    1 -> {
                        // decodeNullableSerializableElement accepts an explicit null, so
                        // {"min_timestamp":null} still sets bit 0x2 while the value stays null.
                        minTimestamp = inputClassDesc.decodeNullableSerializableElement(descriptor, 1, serializers[1].value as KSerializer<DateTime2>, minTimestamp)
                        flags = flags or 0x2
                    }
                    2 -> {
                        maxTimestamp = inputClassDesc.decodeNullableSerializableElement(descriptor, 2, serializers[2].value as KSerializer<DateTime2>, maxTimestamp)
                        flags = flags or 0x4
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
        }

        inputClassDesc.endStructure(descriptor)
        // Only threads is checked. Example: {"min_timestamp":null} gives flags 0x2, and 0x2 and
        // 0x1 = 0, so this throws, naming threads; {"threads":[]} gives 0x1 and passes.
        if ((flags and 0x1) != 0x1) {
            throwMissingFieldException(flags, 0x1, descriptor)
        }
        // A clear bit yields null, matching the default for an absent optional timestamp. A set
        // bit uses the decoded value, which may itself be null.
        return CircleThreadListResponse(
            threads = threads!!,
            minTimestamp = if ((flags and 0x2) == 0) null else minTimestamp,
            maxTimestamp = if ((flags and 0x4) == 0) null else maxTimestamp,
        )
    }
}
