/*
 * Converts SampleConciergeQuestionsListResource to and from a structured format with one required
 * list element, concierges. Its items go through SampleConciergeQuestionsResourceSerializer inside
 * a lazily built ListSerializer. Decoding fills the list either directly or through a key loop,
 * and a one-bit mask must confirm the list was read.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.network.resource

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
internal object SampleConciergeQuestionsListResourceSerializer : GeneratedSerializer<SampleConciergeQuestionsListResource> {
  // Serializer of the "concierges" element, created on first use
  private val conciergesSerializer: KSerializer<List<SampleConciergeQuestionsResource>> by lazy(LazyThreadSafetyMode.PUBLICATION) {
    ListSerializer(SampleConciergeQuestionsResourceSerializer)
  }

  /**
   * The single element is non-optional, so the concierges key must appear, though the list itself
   * may be empty.
   */
  override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
    "com.mivalin.meldevel.infra.network.resource.SampleConciergeQuestionsListResource",
    this,
    1
  ).apply {
    addElement("concierges", false)
  }

  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(conciergesSerializer)

  override fun deserialize(decoder: Decoder): SampleConciergeQuestionsListResource {
    var concierges: List<SampleConciergeQuestionsResource>? = null
    // Bit mask of the elements that were read
    var seen = 1
    decoder.decodeStructure(descriptor) {
      if (decodeSequentially()) {
        concierges = decodeSerializableElement(descriptor, 0, conciergesSerializer, null)
      } else {
        // The reset means the bit is set only when the concierges key is actually read.
        seen = 0
        mainLoop@ while (true) {
          when (val i = decodeElementIndex(descriptor)) {
            CompositeDecoder.DECODE_DONE -> break@mainLoop
            // A repeated concierges key hands the list read so far to the list serializer as the
            // previous value.
            0 -> {
              concierges = decodeSerializableElement(
                descriptor,
                0,
                conciergesSerializer,
                concierges
              )
              seen = 1
            }
            else -> throw UnknownFieldException(i)
          }
        }
      }
    }
    // "concierges" is required
    if ((seen and 0x01) != 0x01) {
      // Example: an input object with no concierges key leaves seen at 0, so 0 and 0x01 fails the
      // check and concierges is reported missing.
      throwMissingFieldException(seen, 0x01, descriptor)
    }
    return SampleConciergeQuestionsListResource(
      concierges = concierges!!
    )
  }

  override fun serialize(encoder: Encoder, value: SampleConciergeQuestionsListResource) {
    encoder.encodeStructure(descriptor) {
      encodeSerializableElement(descriptor, 0, conciergesSerializer, value.concierges)
    }
  }
}
