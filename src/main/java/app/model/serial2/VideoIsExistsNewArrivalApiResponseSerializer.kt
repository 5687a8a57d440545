/*
 * Converts VideoIsExistsNewArrivalApiResponse to and from a structure with one required Boolean
 * element, is_exists_new_arrival, at index 0. Reading and writing go through the decoder's and
 * encoder's Boolean element calls rather than a serializer object. childSerializers() still
 * supplies Boolean.serializer() so the descriptor can describe the element. Decoding marks bit 0
 * of fieldPresence and fails if it stays unset.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.model.serial2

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
internal object VideoIsExistsNewArrivalApiResponseSerializer : GeneratedSerializer<VideoIsExistsNewArrivalApiResponse> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.mivalin.meldevel.infra.network.api.video.VideoIsExistsNewArrivalApiResponse", this, 1).apply {
        // The false makes the flag required, so an absent key is never read as false.
        this.addElement("is_exists_new_arrival", false)
    }
    /**
     * The Boolean serializer is made in place because the class has no companion array.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        Boolean.serializer()
    )
    override fun deserialize(decoder: Decoder): VideoIsExistsNewArrivalApiResponse {
        decoder.beginStructure(this.descriptor).apply {
            // The starting false never reaches the result when the key is absent, because the
            // presence check throws first.
            val decodeSequentially: Boolean = this.decodeSequentially(); var isExistsNewArrivalField: Boolean = false; var fieldPresence: Int = 0
            if (decodeSequentially) {
                isExistsNewArrivalField = this.decodeBooleanElement(this@VideoIsExistsNewArrivalApiResponseSerializer.descriptor, 0)
                fieldPresence = 1
            } else {
                var loop: Boolean = true
                while (loop) {
                    // Any index other than 0 or DECODE_DONE raises UnknownFieldException.
                    val index: Int = this.decodeElementIndex(this@VideoIsExistsNewArrivalApiResponseSerializer.descriptor)
                    when (index) {
                        CompositeDecoder.DECODE_DONE -> loop = false
                        // A repeated key simply overwrites the earlier Boolean, so the last value
                        // wins.
                        0 -> { isExistsNewArrivalField = this.decodeBooleanElement(this@VideoIsExistsNewArrivalApiResponseSerializer.descriptor, 0); loop = true; fieldPresence = fieldPresence or 0x00000001 }
                        else -> throw UnknownFieldException(index)
                    }
                }
            }
            this.endStructure(this@VideoIsExistsNewArrivalApiResponseSerializer.descriptor)
            // Every element is required.
            if (1 != (fieldPresence and 1)) {
                // For example, an empty structure leaves fieldPresence 0, and 0 and 1 gives 0, so
                // the flag is reported missing.
                throwMissingFieldException(fieldPresence, 1, this@VideoIsExistsNewArrivalApiResponseSerializer.descriptor)
            }
            return VideoIsExistsNewArrivalApiResponse(isExistsNewArrivalField)
        }
    }
    override fun serialize(encoder: Encoder, value: VideoIsExistsNewArrivalApiResponse) {
        encoder.beginStructure(this.descriptor).apply {
            // Writes the flag at index 0, matching the descriptor.
            this.encodeBooleanElement(this@VideoIsExistsNewArrivalApiResponseSerializer.descriptor, 0, value.isExistsNewArrival)
            this.endStructure(this@VideoIsExistsNewArrivalApiResponseSerializer.descriptor)
        }
    }
    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        // Empty because the response class has no type parameters.
        return EMPTY_SERIALIZER_ARRAY
    }
}
