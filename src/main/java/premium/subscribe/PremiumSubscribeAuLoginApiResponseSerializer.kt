/*
 * Converts PremiumSubscribeAuLoginApiResponse to and from any kotlinx.serialization format as a
 * structure with two elements, user at index 0 and purchases at index 1. The descriptor,
 * childSerializers, deserialize and serialize all use those indices. Each takes the purchases list
 * serializer from the companion's lazy slot 1. Decoding records each element it reads in a bitmask
 * and rejects input that lacks either element.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package premium.subscribe

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.throwMissingFieldException
import app.network.resource.PurchaseResource
import app.network.resource.UserFullResource

@OptIn(InternalSerializationApi::class)
internal object PremiumSubscribeAuLoginApiResponseSerializer :
    GeneratedSerializer<PremiumSubscribeAuLoginApiResponse> {
    /**
     * Both elements are non-optional, which the two-bit check in deserialize enforces. Reading
     * slot 1 here builds the companion's lazy list serializer when this object initialises.
     */
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("com.mivalin.meldevel.infra.network.api.premium.PremiumSubscribeAuLoginApiResponse"
        ) {
            this.element("user", UserFullResource.serializer().descriptor, isOptional = false)
            this.element("purchases", PremiumSubscribeAuLoginApiResponse.serializers[1]!!.value.descriptor, isOptional = false)
        }

    /**
     * The array positions must match the descriptor's element indices: user first, purchases
     * second.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        UserFullResource.serializer(),
        PremiumSubscribeAuLoginApiResponse.serializers[1]!!.value
    )

    @Suppress("UNCHECKED_CAST")
    override fun deserialize(decoder: Decoder): PremiumSubscribeAuLoginApiResponse {
        val serialDesc = descriptor
        val cache = PremiumSubscribeAuLoginApiResponse.serializers
        val cleanedDecoder = decoder.beginStructure(serialDesc)

        var user: UserFullResource? = null
        var purchases: List<*>? = null

        // Bit 0x1 marks user and 0x2 marks purchases, and each bit is set only after its element
        // is decoded.
        var seenFields = 0

        // A format that answers true here promises every element in declaration order, so both are
        // read by fixed index without asking which comes next.
        if (cleanedDecoder.decodeSequentially()) {
            user = cleanedDecoder.decodeSerializableElement(serialDesc, 0, UserFullResource.serializer(), null) as UserFullResource
            seenFields = seenFields or 0x1
            purchases = cleanedDecoder.decodeSerializableElement(serialDesc, 1, cache[1]!!.value, null) as List<*>
            seenFields = seenFields or 0x2
        } else {
            var stillReading = 1

            while (stillReading != 0) {
                // Keys can arrive in any order. A result of -1 ends the loop, and any index other
                // than 0 or 1 is rejected.
                val readIndex = cleanedDecoder.decodeElementIndex(serialDesc)
                when (readIndex) {
                    -1 -> stillReading = 0
                    0 -> {
                        user = cleanedDecoder.decodeSerializableElement(serialDesc, 0, UserFullResource.serializer(), user) as UserFullResource
                        seenFields = seenFields or 0x1
                    }
                    1 -> {
                        purchases = cleanedDecoder.decodeSerializableElement(serialDesc, 1, cache[1]!!.value, purchases) as List<*>?
                        seenFields = seenFields or 0x2
                    }
                    else -> throw UnknownFieldException(readIndex)
                }
            }
        }
        cleanedDecoder.endStructure(serialDesc)
        // Both fields are required
        if (3 != (seenFields and 3)) {
            throwMissingFieldException(seenFields, 3, serialDesc)
        }
        // Getting here means both bits are set, so both locals were assigned. The list cast is
        // unchecked and depends on slot 1 holding a PurchaseResource list serializer.
        return PremiumSubscribeAuLoginApiResponse(
            user!!,
            purchases!! as List<PurchaseResource>
        )
    }

    @Suppress("UNCHECKED_CAST")
    override fun serialize(encoder: Encoder, value: PremiumSubscribeAuLoginApiResponse) {
        val serialDesc = descriptor
        val cache = PremiumSubscribeAuLoginApiResponse.serializers
        val cleanedEncoder = encoder.beginStructure(serialDesc)

        cleanedEncoder.encodeSerializableElement(serialDesc, 0, UserFullResource.serializer(), value.user)
        // This unchecked cast holds only while companion slot 1 stays a list serializer of
        // PurchaseResource.
        cleanedEncoder.encodeSerializableElement(serialDesc, 1, cache[1]!!.value as SerializationStrategy<List<PurchaseResource>>, value.purchases)

        cleanedEncoder.endStructure(serialDesc)
    }

    /**
     * The array is empty because the response class has no type parameters.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return emptyArray()
    }
}
