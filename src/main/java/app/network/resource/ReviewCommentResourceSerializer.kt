/*
 * Converts ReviewCommentResource to and from kotlinx.serialization formats as two required Int
 * elements, id and review_id. Decoding reads them either in sequence or key by key and tracks
 * which ones arrived in a two-bit mask. It throws MissingFieldException naming any key that did
 * not arrive. Encoding always writes both elements.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)

package app.network.resource

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

public object ReviewCommentResourceSerializer : GeneratedSerializer<ReviewCommentResource> {
  public override val descriptor: SerialDescriptor =
      PluginGeneratedSerialDescriptor("com.mivalin.meldevel.infra.network.resource.ReviewCommentResource", this, 2).apply {
        addElement("id", false)
        addElement("review_id", false)
      }

  public override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
      Int.serializer(),
      Int.serializer(),
  )

  public override fun deserialize(decoder: Decoder): ReviewCommentResource = decoder.decodeStructure(descriptor) {
    var flag = true
    var index = 0
    // Bit 1 stands for id and bit 2 for review_id. The zero starting values are placeholders, so
    // the mask still tells a real zero in the input apart from a missing key.
    var seen = 0
    var id: Int = 0
    var reviewId: Int = 0
    if (decodeSequentially()) {
      id = decodeIntElement(descriptor, 0)
      reviewId = decodeIntElement(descriptor, 1)
      // A sequential decoder supplies both elements, so both bits are set together.
      seen = 3
    } else {
      while (flag) {
        index = decodeElementIndex(descriptor)
        when (index) {
          CompositeDecoder.DECODE_DONE -> flag = false
          0 -> {
            id = decodeIntElement(descriptor, 0)
            seen = seen or 1
          }
          1 -> {
            reviewId = decodeIntElement(descriptor, 1)
            seen = seen or 2
          }
          else -> throw UnknownFieldException(index)
        }
      }
    }
    // Both fields are required; report the ones the input left out.
    if ((seen and 3) != 3) {
      // For example, input holding only id leaves seen at 1; bit 2 is clear, so the exception
      // lists review_id.
      throw MissingFieldException(
          (0 until descriptor.elementsCount).filter { (seen and (1 shl it)) == 0 }.map { descriptor.getElementName(it) },
          descriptor.serialName,
      )
    }
    // The mask, which is always 3 once the check has passed, goes to the constructor as its first
    // argument, ahead of the two values in descriptor order.
    ReviewCommentResource(
      seen,
      id,
      reviewId,
    )
  }

  public override fun serialize(encoder: Encoder, value: ReviewCommentResource): Unit = encoder.encodeStructure(descriptor) {
    encodeIntElement(descriptor, 0, value.id)
    encodeIntElement(descriptor, 1, value.reviewId)
  }

  public override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
