/*
 * Converts VideoPage to and from a structure with three required elements: videos, min_id and
 * max_id at indices 0 to 2. The list serializer for videos comes from
 * VideoPage.childSerializers[0], while both ids use a nullable Int serializer made in place.
 * Decoding reads in declared order or loops over reported indices, setting one bit per element in
 * fieldPresence. After endStructure all three bits must be set, and VideoPage is then built from
 * the videos list, min id and max id in that order.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.model.serial2

import app.network.resource.VideoResource
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
internal object VideoListApiResponseSerializer : GeneratedSerializer<VideoPage> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.mivalin.meldevel.infra.network.api.video.VideoListApiResponse", this, 3).apply {
        this.addElement("videos", false)
        this.addElement("min_id", false)
        // min_id and max_id are not optional, so each key must be present, though a null value is
        // accepted.
        this.addElement("max_id", false)
    }
    /**
     * Entries follow the addElement order because the descriptor takes element descriptors from
     * here by index.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val list = VideoPage.childSerializers
        return arrayOf(
            list[0].value,
            Int.serializer().nullable,
            Int.serializer().nullable,
        )
    }
    override fun deserialize(decoder: Decoder): VideoPage {
        decoder.beginStructure(this.descriptor).apply {
            val list = VideoPage.childSerializers
            // p1Field holds the decoded videos list. The starting values never reach the result,
            // because a missing element fails the presence check first.
            val decodeSequentially: Boolean = this.decodeSequentially(); var minIdField: Int? = null; var p1Field: Any? = null; var maxIdField: Int? = null; var fieldPresence: Int = 0
            if (decodeSequentially) {
                p1Field = this.decodeSerializableElement(this@VideoListApiResponseSerializer.descriptor, 0, list[0].value, null)
                minIdField = this.decodeNullableSerializableElement(this@VideoListApiResponseSerializer.descriptor, 1, Int.serializer(), null)
                maxIdField = this.decodeNullableSerializableElement(this@VideoListApiResponseSerializer.descriptor, 2, Int.serializer(), null)
                // 7 is binary 111, since sequential mode reads all three elements.
                fieldPresence = 7
            } else {
                var loop: Boolean = true
                while (loop) {
                    val index: Int = this.decodeElementIndex(this@VideoListApiResponseSerializer.descriptor)
                    when (index) {
                        CompositeDecoder.DECODE_DONE -> loop = false
                        // A repeated videos key passes the earlier list as previousValue for the
                        // decoder to handle.
                        0 -> { loop = true; fieldPresence = fieldPresence or 0x00000001; p1Field = this.decodeSerializableElement(this@VideoListApiResponseSerializer.descriptor, 0, list[0].value, p1Field) }
                        // An explicit null for min_id is accepted and still sets bit 1. The same
                        // holds for max_id with bit 2.
                        1 -> { loop = true; fieldPresence = fieldPresence or 0x00000002; minIdField = this.decodeNullableSerializableElement(this@VideoListApiResponseSerializer.descriptor, 1, Int.serializer(), minIdField) }
                        2 -> { loop = true; fieldPresence = fieldPresence or 0x00000004; maxIdField = this.decodeNullableSerializableElement(this@VideoListApiResponseSerializer.descriptor, 2, Int.serializer(), maxIdField) }
                        else -> throw UnknownFieldException(index)
                    }
                }
            }
            this.endStructure(this@VideoListApiResponseSerializer.descriptor)
            // Every element is required.
            if (7 != (fieldPresence and 7)) {
                // For example, input with videos and min_id but no max_id gives fieldPresence 3,
                // and 3 and 7 gives 3, so max_id is reported missing.
                throwMissingFieldException(fieldPresence, 7, this@VideoListApiResponseSerializer.descriptor)
            }
            // The cast is checked only as far as List. The element types rest on
            // list[0].
            return VideoPage(p1Field as List<VideoResource>, minIdField, maxIdField)
        }
    }
    @Suppress("UNCHECKED_CAST")
    override fun serialize(encoder: Encoder, value: VideoPage) {
        encoder.beginStructure(this.descriptor).apply {
            val list = VideoPage.childSerializers
            // Writes videos first at index 0 with the same list serializer used for reading.
            this.encodeSerializableElement(this@VideoListApiResponseSerializer.descriptor, 0, list[0].value as KSerializer<Any?>, value.videos)
            // Null ids are passed to the encoder as null, and whether they appear in the output is
            // up to the format.
            this.encodeNullableSerializableElement(this@VideoListApiResponseSerializer.descriptor, 1, Int.serializer(), value.minId)
            this.encodeNullableSerializableElement(this@VideoListApiResponseSerializer.descriptor, 2, Int.serializer(), value.maxId)
            this.endStructure(this@VideoListApiResponseSerializer.descriptor)
        }
    }
    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        // Empty because VideoPage has no type parameters.
        return EMPTY_SERIALIZER_ARRAY
    }
}
