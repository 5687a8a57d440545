/*
 * Encodes and decodes AuIdResource as a structure with one optional, nullable element that holds
 * the expiry DateTime. Both directions take the element serializer from the lazily built array in
 * AuIdResource's companion and wrap it as nullable. Each one does its work between beginStructure
 * and endStructure on the same descriptor. A null expiry is left out of the output unless the
 * format asks for defaults, and a missing element decodes back to null.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.resource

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
import model.datetime.DateTime

@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
object AuIdResourceSerializer : GeneratedSerializer<AuIdResource> {
    /**
     * The count passed here must equal the number of addElement calls, and index 0 here is the
     * index that both deserialize and serialize use; the element is marked optional, which matches
     * its null default.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.example.app.infra.resource.AuIdResource",
        AuIdResourceSerializer, 1).also { descriptor ->
        descriptor.addElement("auIdTokenExpireDateTime", true)
    }
    override fun childSerializers(): Array<KSerializer<*>> {
        return Array(1) {
            AuIdResource.childSerializers[0].value.nullable}
    }
    override fun deserialize(decoder: Decoder): AuIdResource {
        val descriptor = descriptor
        val compositeDecoder =
            decoder.beginStructure(descriptor)
        val ds = AuIdResource.childSerializers
        var auIdTokenExpireDateTime: DateTime? = null
        // Formats that guarantee every element in declared order take this path and read index 0
        // directly, without the index loop.
        if (compositeDecoder.decodeSequentially()) {
            auIdTokenExpireDateTime = compositeDecoder.decodeNullableSerializableElement(
                descriptor,
                0,
                ds[0].value,
                auIdTokenExpireDateTime
            )
        } else {
            var b = true
            while (b) {
                // Indices arrive in input order until DECODE_DONE, and any other index ends
                // decoding with UnknownFieldException.
                when (val i = compositeDecoder.decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> b = false
                    0 -> auIdTokenExpireDateTime = compositeDecoder.decodeNullableSerializableElement(
                        descriptor,
                        0,
                        ds[0].value,
                        auIdTokenExpireDateTime
                    )

                    else -> throw UnknownFieldException(
                        i
                    )
                }
            }
        }
        compositeDecoder.endStructure(descriptor)
        return AuIdResource(auIdTokenExpireDateTime)
    }
    override fun serialize(encoder: Encoder, value: AuIdResource) {
        val v = value.auIdTokenExpireDateTime
        val descriptor = descriptor
        val compositeEncoder = encoder.beginStructure(descriptor)
        val ls = AuIdResource.childSerializers
        // With default format settings, null counts as the default and is skipped, so
        // AuIdResource(null) writes an empty structure, while a non-null time is always written.
        if (compositeEncoder.shouldEncodeElementDefault(
                descriptor,
                0
            ) || v != null
        ) {
            compositeEncoder.encodeNullableSerializableElement(
                descriptor,
                0,
                ls[0].value,
                v
            )
        }
        compositeEncoder.endStructure(descriptor)
    }
    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return emptyArray()
    }
}
