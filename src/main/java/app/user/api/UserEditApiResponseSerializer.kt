/*
 * Converts UserEditApiResponse to and from a two-element structure: user, handled by
 * UserFullResource's serializer, and get_points, a nullable list of GetPointResource. serialize
 * writes user and then the list, using the nullable element call so a null list is encoded as null
 * rather than skipped. deserialize reads both elements, in order or by index, and marks each one
 * in bits0. Both keys are required even though get_points may hold null. childSerializers exposes
 * the list serializer wrapped with nullable, so the descriptor reports that element as nullable.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
package app.user.api

import app.network.resource.UserFullResource
import com.mivalin.meldevel.infra.network.resource.GetPointResource
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object UserEditApiResponseSerializer : GeneratedSerializer<UserEditApiResponse> {

    /**
     * Indexed by element. Slot 0 is null because "user" uses UserFullResource.serializer() directly,
     * so only slot 1 needs a lazily built list serializer.
     */
    private val serializers = arrayOf<Lazy<KSerializer<*>>?>(
        null,
        lazy(LazyThreadSafetyMode.PUBLICATION) { ListSerializer(GetPointResource.serializer()) },
    )

    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.mivalin.meldevel.infra.network.api.user.UserEditApiResponse",
        this,
        2,
    ).also {
        it.addElement("user", false)
        // false makes the key mandatory. An explicit null satisfies it, but leaving the key out
        // fails the mask check.
        it.addElement("get_points", false)
    }

    override fun serialize(encoder: Encoder, value: UserEditApiResponse) {
        val desc = descriptor
        val composite = encoder.beginStructure(desc)
        composite.encodeSerializableElement(desc, 0, UserFullResource.serializer(), value.user)
        // The nullable call lets value.getPoints be null. The encoder writes null itself and calls
        // the list serializer only for a non-null list.
        composite.encodeNullableSerializableElement(
            desc,
            1,
            serializers[1]!!.value as SerializationStrategy<List<GetPointResource>?>,
            value.getPoints
        )
        composite.endStructure(desc)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return emptyArray()
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        // The second entry is wrapped with nullable so that the element descriptor built from this
        // array matches the nullable property.
        return arrayOf(
            UserFullResource.serializer(),
            (serializers[1]!!.value as KSerializer<List<GetPointResource>>).nullable,
        )
    }

    override fun deserialize(decoder: Decoder): UserEditApiResponse {
        val desc = descriptor
        val composite = decoder.beginStructure(desc)
        var bits0 = 0
        var local0: UserFullResource? = null
        var local1: List<GetPointResource>? = null
        if (composite.decodeSequentially()) {
            local0 = composite.decodeSerializableElement(desc, 0, UserFullResource.serializer(), null)
            bits0 = bits0 or 1
            local1 = composite.decodeNullableSerializableElement(
                desc,
                1,
                serializers[1]!!.value as DeserializationStrategy<List<GetPointResource>?>,
                local1
            )
            // Bit 2 is set even when the decoded list is null, because what is required is the
            // presence of the key, not a non-null value.
            bits0 = bits0 or 2
        } else {
            var flag = true
            while (flag) {
                var decodeElementIndex = composite.decodeElementIndex(desc)
                when (decodeElementIndex) {
                    CompositeDecoder.DECODE_DONE -> flag = false
                    0 -> {
                        local0 = composite.decodeSerializableElement(
                            desc,
                            0,
                            UserFullResource.serializer(),
                            local0
                        )
                        bits0 = bits0 or 1
                    }

                    1 -> {
                        local1 = composite.decodeNullableSerializableElement(
                            desc,
                            1,
                            serializers[1]!!.value as DeserializationStrategy<List<GetPointResource>?>,
                            local1
                        )
                        bits0 = bits0 or 2
                    }

                    else -> throw UnknownFieldException(decodeElementIndex)
                }
            }
        }
        composite.endStructure(desc)
        // 必須フィールドが欠けていればMissingFieldExceptionを投げる
        if (3 != (bits0 and 3)) {
            // Example: a body with only user gives bits0 = 1. Since 1 and 3 is 1, not 3,
            // get_points is reported missing.
            throwMissingFieldException(bits0, 3, desc)
        }
        // local0 is asserted because bit 1 means the user element was decoded. local1 passes
        // through unchanged and may be null.
        return UserEditApiResponse(local0!!, local1)
    }
}
