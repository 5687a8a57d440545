/*
 * Converts VideoDailyMessagesApiResponse to and from a structure with one required element,
 * videos, at index 0. The list serializer comes from
 * VideoDailyMessagesApiResponse.childSerializers[0] in childSerializers(), deserialize and
 * serialize alike. The descriptor is given this object so it can reach that serializer for element
 * descriptors. Decoding reads videos either directly in sequential mode or through an index loop,
 * marking bit 0 of fieldPresence. The object is built only if that bit is set.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.model.serial2

import app.network.resource.VideoResource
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

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
internal object VideoDailyMessagesApiResponseSerializer : GeneratedSerializer<VideoDailyMessagesApiResponse> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.mivalin.meldevel.infra.network.api.video.VideoDailyMessagesApiResponse", this, 1).apply {
        // The false makes videos required, which the presence check in deserialize enforces.
        this.addElement("videos", false)
    }
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        VideoDailyMessagesApiResponse.childSerializers[0].value
    )
    @Suppress("UNCHECKED_CAST")
    override fun deserialize(decoder: Decoder): VideoDailyMessagesApiResponse {
        decoder.beginStructure(this.descriptor).apply {
            val list = VideoDailyMessagesApiResponse.childSerializers
            // fieldPresence gets bit 0 once videos is read, and videosField stays null until then.
            val decodeSequentially: Boolean = this.decodeSequentially(); var fieldPresence: Int = 0; var videosField: Any? = null
            if (decodeSequentially) {
                // Sequential mode reads the single element at index 0 directly, with no previous
                // value to merge.
                videosField = this.decodeSerializableElement(this@VideoDailyMessagesApiResponseSerializer.descriptor, 0, list[0].value, null)
                fieldPresence = 1
            } else {
                var loop: Boolean = true
                while (loop) {
                    // The decoder returns element indices until DECODE_DONE, and any index but 0
                    // raises UnknownFieldException.
                    val index: Int = this.decodeElementIndex(this@VideoDailyMessagesApiResponseSerializer.descriptor)
                    when (index) {
                        CompositeDecoder.DECODE_DONE -> loop = false
                        // A repeated videos key passes the earlier list as previousValue, leaving
                        // its handling to the decoder.
                        0 -> { loop = true; fieldPresence = fieldPresence or 0x00000001; videosField = this.decodeSerializableElement(this@VideoDailyMessagesApiResponseSerializer.descriptor, 0, list[0].value, videosField) }
                        else -> throw UnknownFieldException(index)
                    }
                }
            }
            this.endStructure(this@VideoDailyMessagesApiResponseSerializer.descriptor)
            // Every element is required.
            if (1 != (fieldPresence and 1)) {
                // For example, an empty structure ends the loop with fieldPresence 0, and 0 and 1
                // gives 0, so videos is reported missing.
                throwMissingFieldException(fieldPresence, 1, this@VideoDailyMessagesApiResponseSerializer.descriptor)
            }
            // The cast is unchecked and relies on list[0] being a ListSerializer of
            // VideoResource.
            return VideoDailyMessagesApiResponse(videosField as List<VideoResource>)
        }
    }
    @Suppress("UNCHECKED_CAST")
    override fun serialize(encoder: Encoder, value: VideoDailyMessagesApiResponse) {
        encoder.beginStructure(this.descriptor).apply {
            // The cast to KSerializer<Any?> only widens the type so value.videos can be passed to
            // encodeSerializableElement.
            this.encodeSerializableElement(this@VideoDailyMessagesApiResponseSerializer.descriptor, 0, VideoDailyMessagesApiResponse.childSerializers[0].value as KSerializer<Any?>, value.videos)
            this.endStructure(this@VideoDailyMessagesApiResponseSerializer.descriptor)
        }
    }
    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        // Empty because the response class has no type parameters.
        return EMPTY_SERIALIZER_ARRAY
    }
}
