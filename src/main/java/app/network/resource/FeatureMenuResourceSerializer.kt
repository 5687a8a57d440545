/*
 * Converts FeatureMenuResource to and from a structured format with two required elements, title
 * and type, and two optional ones, url and targetCondition. Three parts work together here: the
 * descriptor's optional flags, the 0x03 mask checked after decoding, and the null-skipping in
 * serialize. Together they let the optional keys be absent on input and omitted on output, and
 * they come back as null when read again.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.network.resource

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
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
internal object FeatureMenuResourceSerializer : GeneratedSerializer<FeatureMenuResource> {
  /**
   * The true flags on url and targetCondition mark them optional, so input may leave their keys
   * out entirely.
   */
  override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
    "com.mivalin.meldevel.infra.network.resource.FeatureMenuResource",
    this,
    4
  ).apply {
    addElement("title", false)
    addElement("type", false)
    addElement("url", true)
    addElement("targetCondition", true)
  }

  /**
   * Index order matches the descriptor. The nullable wrappers let url and targetCondition also
   * carry an explicit null.
   */
  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
    String.serializer(),
    String.serializer(),
    String.serializer().nullable,
    FeatureMenuTargetConditionSerializer.nullable
  )

  override fun deserialize(decoder: Decoder): FeatureMenuResource {
    var title: String? = null
    var type: String? = null
    var url: String? = null
    var targetCondition: TargetCondition? = null
    // Bit mask of the elements that were read
    var seen = 0
    decoder.decodeStructure(descriptor) {
      if (decodeSequentially()) {
        title = decodeStringElement(descriptor, 0)
        type = decodeStringElement(descriptor, 1)
        url = decodeNullableSerializableElement(descriptor, 2, String.serializer(), null)
        targetCondition = decodeNullableSerializableElement(
          descriptor,
          3,
          FeatureMenuTargetConditionSerializer,
          null
        )
        // All four bits are set here, although only the low two are checked.
        seen = 0x0f
      } else {
        mainLoop@ while (true) {
          // Each known index reads its element and sets bit 1 shl index. For url and
          // targetCondition the current value is passed as the previous value, so a repeated key
          // is handed the earlier result.
          when (val i = decodeElementIndex(descriptor)) {
            CompositeDecoder.DECODE_DONE -> break@mainLoop
            0 -> {
              title = decodeStringElement(descriptor, 0)
              seen = seen or 0x01
            }
            1 -> {
              type = decodeStringElement(descriptor, 1)
              seen = seen or 0x02
            }
            2 -> {
              url = decodeNullableSerializableElement(
                descriptor,
                2,
                String.serializer(),
                url
              )
              seen = seen or 0x04
            }
            3 -> {
              targetCondition = decodeNullableSerializableElement(
                descriptor,
                3,
                FeatureMenuTargetConditionSerializer,
                targetCondition
              )
              seen = seen or 0x08
            }
            else -> throw UnknownFieldException(i)
          }
        }
      }
    }
    // "title" and "type" are required
    if ((seen and 0x03) != 0x03) {
      // Example: input with only title and url gives seen 0x05. Since 0x05 and 0x03 is 0x01, the
      // exception reports type as missing.
      throwMissingFieldException(seen, 0x03, descriptor)
    }
    // url and targetCondition stay null when their keys were absent.
    return FeatureMenuResource(
      title = title!!,
      type = type!!,
      url = url,
      targetCondition = targetCondition
    )
  }

  override fun serialize(encoder: Encoder, value: FeatureMenuResource) {
    encoder.encodeStructure(descriptor) {
      encodeStringElement(descriptor, 0, value.title)
      encodeStringElement(descriptor, 1, value.type)
      // A null url is left out unless the format asks for defaults to be written, as Json does
      // with encodeDefaults on. Decoding the output then restores the same null.
      if (shouldEncodeElementDefault(descriptor, 2) || value.url != null) {
        encodeNullableSerializableElement(descriptor, 2, String.serializer(), value.url)
      }
      if (shouldEncodeElementDefault(descriptor, 3) || value.targetCondition != null) {
        encodeNullableSerializableElement(
          descriptor,
          3,
          FeatureMenuTargetConditionSerializer,
          value.targetCondition
        )
      }
    }
  }
}
