package network.mutetag

import app.network.resource.TagResource
import app.network.resource.TagResourceSerializer
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
object ContentSerializer : GeneratedSerializer<Content> {
  /**
   * One required element, tag, at index 0.
   */
  override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.mivalin.meldevel.infra.network.api.mutetag.MuteTagListApiResponse.Content", this, 1).apply {
    addElement("tag", false)
  }

  /**
   * TagResourceSerializer is not wrapped as nullable, so a null tag is rejected.
   */
  override fun childSerializers(): Array<KSerializer<*>> = arrayOf<KSerializer<*>>(TagResourceSerializer)

  override fun deserialize(decoder: Decoder): Content {
    // Bit mask of the elements that were read
    var seen = 0
    var tag: TagResource? = null
    decoder.decodeStructure(descriptor) {
      if (decodeSequentially()) {
        tag = decodeSerializableElement(descriptor, index = 0, deserializer = TagResourceSerializer)
        seen = 1
      } else {
        while (true) {
          when (val index = decodeElementIndex(descriptor)) {
            0 -> {
              tag = decodeSerializableElement(descriptor, index = 0, deserializer = TagResourceSerializer, previousValue = tag)
              // Plain assignment matches or-ing here because bit 1 is the only bit in use.
              seen = 1
            }
            // Any index other than 0 throws UnknownFieldException.
            CompositeDecoder.DECODE_DONE -> break
            else -> throw UnknownFieldException(index)
          }
        }
      }
    }
    // Throws a missing-field error when tag never appeared, so tag!! below is never reached with
    // null.
    if ((seen and 1) != 1) {
      throwMissingFieldException(seen, 1, descriptor)
    }
    return Content(
      tag = tag!!,
    )
  }

  override fun serialize(encoder: Encoder, value: Content) {
    encoder.encodeStructure(descriptor) {
      encodeSerializableElement(descriptor, index = 0, serializer = TagResourceSerializer, value = value.tag)
    }
  }

  override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
