/*
 * Reads and writes SponsoredVideoListApiRequestBody as a structure of three required elements:
 * video_display_position, watch_histories and count, at indices 0 to 2. Each index ties together a
 * descriptor entry, a childSerializers() slot and a branch in deserialize and serialize. The list
 * serializer for index 1 comes from the body's companion, while both Int serializers are made in
 * place. Decoding fills local fields and sets one bit per element in fieldPresence. After
 * endStructure, all three bits are required.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.model.serial2

import app.local.resource.SponsoredVideoWatchHistoryResource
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
internal object SponsoredVideoListApiRequestBodySerializer : GeneratedSerializer<SponsoredVideoListApiRequestBody> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.mivalin.meldevel.infra.network.api.video.SponsoredVideoListApiRequestBody", this, 3).apply {
        // Element order fixes the indices 0, 1 and 2 used by every method below.
        this.addElement("video_display_position", false)
        this.addElement("watch_histories", false)
        // count is added as not optional, so it must appear in the input even though its value may
        // be null.
        this.addElement("count", false)
    }
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        Int.serializer(),
        SponsoredVideoListApiRequestBody.childSerializers[1]!!.value,
        Int.serializer().nullable,
    )
    @Suppress("UNCHECKED_CAST")
    override fun deserialize(decoder: Decoder): SponsoredVideoListApiRequestBody {
        return decoder.beginStructure(this.descriptor).run {
            val list = SponsoredVideoListApiRequestBody.childSerializers
            val decodeSequentially: Boolean = this.decodeSequentially()
            // The starting values 0 and null never reach the result when an element is absent,
            // because the presence check throws first.
            var videoDisplayPositionField: Int = 0; var watchHistoriesField: Any? = null; var countField: Int? = null; var fieldPresence: Int = 0
            if (decodeSequentially) {
                videoDisplayPositionField = this.decodeIntElement(this@SponsoredVideoListApiRequestBodySerializer.descriptor, 0)
                watchHistoriesField = this.decodeSerializableElement(this@SponsoredVideoListApiRequestBodySerializer.descriptor, 1, list[1]!!.value, null)
                countField = this.decodeNullableSerializableElement(this@SponsoredVideoListApiRequestBodySerializer.descriptor, 2, Int.serializer(), null)
                // 7 is binary 111, one bit per element. All three bits are set at once because
                // sequential decoding reads every element.
                fieldPresence = 7
            } else {
                var loop: Boolean = true
                while (loop) {
                    val index: Int = this.decodeElementIndex(this@SponsoredVideoListApiRequestBodySerializer.descriptor)
                    when (index) {
                        CompositeDecoder.DECODE_DONE -> loop = false
                        // A repeated video_display_position key overwrites the earlier Int, so the
                        // last value wins.
                        0 -> { videoDisplayPositionField = this.decodeIntElement(this@SponsoredVideoListApiRequestBodySerializer.descriptor, 0); loop = true; fieldPresence = fieldPresence or 0x00000001 }
                        // On a repeated watch_histories key, the earlier list is passed as
                        // previousValue for the decoder to use as it sees fit.
                        1 -> { loop = true; watchHistoriesField = this.decodeSerializableElement(this@SponsoredVideoListApiRequestBodySerializer.descriptor, 1, list[1]!!.value, watchHistoriesField); fieldPresence = fieldPresence or 0x00000002 }
                        // An explicit null for count is accepted and still sets bit 2, so a null
                        // count counts as present.
                        2 -> { loop = true; countField = this.decodeNullableSerializableElement(this@SponsoredVideoListApiRequestBodySerializer.descriptor, 2, Int.serializer(), countField); fieldPresence = fieldPresence or 0x00000004 }
                        else -> throw UnknownFieldException(index)
                    }
                }
            }
            this.endStructure(this@SponsoredVideoListApiRequestBodySerializer.descriptor)
            // Every element is required.
            if (7 != (fieldPresence and 7)) {
                // For example, an input with video_display_position and watch_histories but no
                // count leaves fieldPresence at 3, and 3 and 7 gives 3, not 7, so count is
                // reported missing.
                throwMissingFieldException(fieldPresence, 7, this@SponsoredVideoListApiRequestBodySerializer.descriptor)
            }
            // The list cast is unchecked and relies on list[1] being a ListSerializer of
            // SponsoredVideoWatchHistoryResource.
            SponsoredVideoListApiRequestBody(videoDisplayPositionField, watchHistoriesField as List<SponsoredVideoWatchHistoryResource>, countField)
        }
    }
    @Suppress("UNCHECKED_CAST")
    override fun serialize(encoder: Encoder, value: SponsoredVideoListApiRequestBody) {
        encoder.beginStructure(this.descriptor).apply {
            // Elements are written in index order 0, 1, 2, matching the descriptor.
            this.encodeIntElement(this@SponsoredVideoListApiRequestBodySerializer.descriptor, 0, value.videoDisplayPosition)
            this.encodeSerializableElement(this@SponsoredVideoListApiRequestBodySerializer.descriptor, 1, SponsoredVideoListApiRequestBody.childSerializers[1]!!.value as KSerializer<Any?>, value.watchHistories)
            // A null count is handed to the encoder at index 2, and whether it shows in the output
            // is up to the format.
            this.encodeNullableSerializableElement(this@SponsoredVideoListApiRequestBodySerializer.descriptor, 2, Int.serializer(), value.count)
            this.endStructure(this@SponsoredVideoListApiRequestBodySerializer.descriptor)
        }
    }
    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        // Empty because the body class has no type parameters.
        return EMPTY_SERIALIZER_ARRAY
    }
}
