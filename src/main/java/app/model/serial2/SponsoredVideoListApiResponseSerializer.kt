/*
 * Converts SponsoredVideoListApiResponse to and from a structure of two required elements,
 * sponsored_videos at index 0 and expire_at at index 1. Both element serializers come from the
 * response's companion array, so the descriptor, childSerializers(), deserialize and serialize all
 * rely on that array's index order. Decoding reads in declared order when the decoder allows it,
 * or else loops over the indices it reports. Each element is tracked by one bit in fieldPresence,
 * and decoding fails if either bit is unset.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.model.serial2

import app.network.resource.SponsoredVideoResource
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException
import model.datetime.DateTime2

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
internal object SponsoredVideoListApiResponseSerializer : GeneratedSerializer<SponsoredVideoListApiResponse> {
    /**
     * Both elements are added as not optional, so each key must be present for deserialize to
     * succeed.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.mivalin.meldevel.infra.network.api.video.SponsoredVideoListApiResponse", this, 2).apply {
        this.addElement("sponsored_videos", false) // sponsoredVideos
        this.addElement("expire_at", false) // expireAt
    }
    /**
     * The descriptor asks this method for element descriptors, so the entries must follow the
     * addElement order.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val list = SponsoredVideoListApiResponse.childSerializers
        return arrayOf(
            list[0].value, // sponsoredVideos
            list[1].value, // expireAt
        )
    }
    @Suppress("UNCHECKED_CAST")
    override fun deserialize(decoder: Decoder): SponsoredVideoListApiResponse {
        decoder.beginStructure(this.descriptor).apply {
            val list = SponsoredVideoListApiResponse.childSerializers
            // Both Any? fields start as null and are cast only after the presence check confirms
            // they were decoded.
            val decodeSequentially: Boolean = this.decodeSequentially(); var sponsoredVideosField: Any? = null; var fieldPresence: Int = 0; var expireAtField: Any? = null
            if (decodeSequentially) {
                sponsoredVideosField = this.decodeSerializableElement(this@SponsoredVideoListApiResponseSerializer.descriptor, 0, list[0].value, null)
                expireAtField = this.decodeSerializableElement(this@SponsoredVideoListApiResponseSerializer.descriptor, 1, list[1].value, null)
                // 3 is binary 11, bits 0 and 1, both set because sequential mode reads both
                // elements.
                fieldPresence = 3
            } else {
                var loop: Boolean = true
                while (loop) {
                    val index: Int = this.decodeElementIndex(this@SponsoredVideoListApiResponseSerializer.descriptor)
                    when (index) {
                        CompositeDecoder.DECODE_DONE -> loop = false
                        // On a repeated key, the value decoded earlier is passed as previousValue,
                        // and the decoder decides how to use it.
                        0 -> { loop = true; fieldPresence = fieldPresence or 0x00000001; sponsoredVideosField = this.decodeSerializableElement(this@SponsoredVideoListApiResponseSerializer.descriptor, 0, list[0].value, sponsoredVideosField) }
                        // The expire_at branch works the same way with bit 1, so the two keys may
                        // arrive in either order.
                        1 -> { loop = true; fieldPresence = fieldPresence or 0x00000002; expireAtField = this.decodeSerializableElement(this@SponsoredVideoListApiResponseSerializer.descriptor, 1, list[1].value, expireAtField) }
                        else -> throw UnknownFieldException(index)
                    }
                }
            }
            this.endStructure(this@SponsoredVideoListApiResponseSerializer.descriptor)
            // Every element is required.
            if (3 != (fieldPresence and 3)) {
                // For example, input holding only sponsored_videos gives fieldPresence 1, and 1
                // and 3 gives 1, not 3, so expire_at is reported missing.
                throwMissingFieldException(fieldPresence, 3, this@SponsoredVideoListApiResponseSerializer.descriptor)
            }
            // Both casts rely on list[0] producing a list of SponsoredVideoResource and list[1]
            // being DateTime2.serializer().
            return SponsoredVideoListApiResponse(sponsoredVideosField as List<SponsoredVideoResource>, expireAtField as DateTime2)
        }
    }
    @Suppress("UNCHECKED_CAST")
    override fun serialize(encoder: Encoder, value: SponsoredVideoListApiResponse) {
        // Elements are written in index order 0 then 1 with the same serializers used for reading,
        // so a written value reads back through deserialize.
        encoder.beginStructure(descriptor).apply {
            val list = SponsoredVideoListApiResponse.childSerializers
            this.encodeSerializableElement(
                descriptor = this@SponsoredVideoListApiResponseSerializer.descriptor,
                index = 0,
                serializer = list[0].value as KSerializer<Any?>,
                value = value.sponsoredVideos
            )
            this.encodeSerializableElement(
                descriptor = this@SponsoredVideoListApiResponseSerializer.descriptor,
                index = 1,
                serializer = list[1].value as KSerializer<Any?>,
                value = value.expireAt
            )
            this.endStructure(this@SponsoredVideoListApiResponseSerializer.descriptor)
        }
    }
    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        // Empty because the response class has no type parameters.
        return EMPTY_SERIALIZER_ARRAY
    }
}
