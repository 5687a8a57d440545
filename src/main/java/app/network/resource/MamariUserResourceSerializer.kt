@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.network.resource

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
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
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
internal object MamariUserResourceSerializer : GeneratedSerializer<MamariUserResource> {
  override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
    "com.mivalin.meldevel.infra.network.resource.MamariUserResource",
    this,
    2
  ).apply {
    addElement("id", false)
    addElement("name", false)
  }

  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
    Int.serializer(),
    String.serializer()
  )

  override fun deserialize(decoder: Decoder): MamariUserResource {
    // 0 is a placeholder. It is either overwritten or the missing-field check throws.
    var id = 0
    var name: String? = null
    // Bit mask of the elements that were read
    var seen = 0
    decoder.decodeStructure(descriptor) {
      if (decodeSequentially()) {
        id = decodeIntElement(descriptor, 0)
        name = decodeStringElement(descriptor, 1)
        // 0x03 marks both elements as read by the sequential path.
        seen = 0x03
      } else {
        mainLoop@ while (true) {
          when (val i = decodeElementIndex(descriptor)) {
            CompositeDecoder.DECODE_DONE -> break@mainLoop
            0 -> {
              id = decodeIntElement(descriptor, 0)
              seen = seen or 0x01
            }
            1 -> {
              name = decodeStringElement(descriptor, 1)
              seen = seen or 0x02
            }
            else -> throw UnknownFieldException(i)
          }
        }
      }
    }
    // Every element is required
    if ((seen and 0x03) != 0x03) {
      throwMissingFieldException(seen, 0x03, descriptor)
    }
    return MamariUserResource(
      id = id,
      name = name!!
    )
  }

  override fun serialize(encoder: Encoder, value: MamariUserResource) {
    encoder.encodeStructure(descriptor) {
      encodeIntElement(descriptor, 0, value.id)
      encodeStringElement(descriptor, 1, value.name)
    }
  }
}
