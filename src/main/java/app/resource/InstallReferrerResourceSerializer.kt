/*
 * Converts InstallReferrerResource to and from a structure of four optional string elements,
 * indexed 0 to 3 in the order utmSource, utmMedium, utmCampaign, deepLink. Decoding starts every
 * field at the empty string and fills in whichever elements the input holds. It builds the
 * resource only after endStructure. Encoding skips an empty field unless the format asks for
 * defaults, so in both directions the empty string is the value for an absent element.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.resource

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
object InstallReferrerResourceSerializer : GeneratedSerializer<InstallReferrerResource> {
    /**
     * The count 4 must match the four addElement calls, and each element's position here must
     * match the index that deserialize and serialize use for it.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.example.app.infra.resource.InstallReferrerResource",
        InstallReferrerResourceSerializer, 4
    ).also { descriptor ->
        descriptor.addElement("utmSource", true)
        descriptor.addElement("utmMedium", true)
        descriptor.addElement("utmCampaign", true)
        descriptor.addElement("deepLink", true)
    }

    /**
     * Every element uses the built-in String serializer.
     */
    override fun childSerializers(): Array<KSerializer<*>> = Array(4) {
        String.serializer()
    }

    override fun deserialize(decoder: Decoder): InstallReferrerResource {
        val descriptor = descriptor
        val compositeDecoder = decoder.beginStructure(descriptor)

        // Empty strings are the result for any element missing from the input, and serialize
        // treats the same value as the default.
        var utmSource = ""
        var utmMedium = ""
        var utmCampaign = ""
        var deepLink = ""

        // In sequential mode all four elements are read in declared order, so no element can be
        // missing on this path.
        if (compositeDecoder.decodeSequentially()) {
            utmSource = compositeDecoder.decodeStringElement(descriptor, 0)
            utmMedium = compositeDecoder.decodeStringElement(descriptor, 1)
            utmCampaign = compositeDecoder.decodeStringElement(descriptor, 2)
            deepLink = compositeDecoder.decodeStringElement(descriptor, 3)
        } else {
            var decoding = true
            while (decoding) {
                // Elements may arrive in any order; on this path a repeated index overwrites the
                // earlier value.
                val index = compositeDecoder.decodeElementIndex(descriptor)
                when (index) {
                    CompositeDecoder.DECODE_DONE -> decoding = false
                    0 -> utmSource = compositeDecoder.decodeStringElement(descriptor, 0)
                    1 -> utmMedium = compositeDecoder.decodeStringElement(descriptor, 1)
                    2 -> utmCampaign = compositeDecoder.decodeStringElement(descriptor, 2)
                    3 -> deepLink = compositeDecoder.decodeStringElement(descriptor, 3)
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        compositeDecoder.endStructure(descriptor)

        // Named arguments tie each decoded value to its property whatever the constructor's
        // parameter order.
        return InstallReferrerResource(
            utmSource = utmSource,
            utmMedium = utmMedium,
            utmCampaign = utmCampaign,
            deepLink = deepLink,
        )
    }

    override fun serialize(encoder: Encoder, value: InstallReferrerResource) {
        val utmSource = value.utmSource
        val utmMedium = value.utmMedium
        val utmCampaign = value.utmCampaign
        val deepLink = value.deepLink

        val descriptor = descriptor
        val compositeEncoder = encoder.beginStructure(descriptor)
        // Example with default settings: a resource whose utmSource is "ads" and whose other
        // fields are empty writes only utmSource, and decoding that output restores the three
        // empty strings.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 0) || utmSource != "") {
            compositeEncoder.encodeStringElement(descriptor, 0, utmSource)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 1) || utmMedium != "") {
            compositeEncoder.encodeStringElement(descriptor, 1, utmMedium)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 2) || utmCampaign != "") {
            compositeEncoder.encodeStringElement(descriptor, 2, utmCampaign)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 3) || deepLink != "") {
            compositeEncoder.encodeStringElement(descriptor, 3, deepLink)
        }
        compositeEncoder.endStructure(descriptor)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> =
        emptyArray()
}
