/*
 * Converts UuidResource to and from a kotlinx.serialization structure holding one optional String
 * element, uuid, at index 0. deserialize reads that element either directly or through an index
 * loop and then builds the resource, while serialize writes the element only when needed. The
 * empty string is the default on both sides, so an empty uuid and a missing one both decode to the
 * same value.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.resource

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder.Companion.DECODE_DONE
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
public object UuidResourceSerializer : GeneratedSerializer<UuidResource> {
  override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.mivalin.meldevel.infra.resource.UuidResource", this, 1).apply {
    addElement("uuid", true)
  }

  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
      String.serializer(),
  )

  public override fun deserialize(decoder: Decoder): UuidResource {
    // Starts as null rather than the empty string, so that a value that was never decoded stays
    // distinct until the constructor call.
    var local0: String? = null
    val input0 = decoder.beginStructure(this.descriptor)
    val inputLocal = input0.decodeSequentially()
    if (inputLocal) {
      local0 = input0.decodeStringElement(descriptor, 0)
    }
    else {
      loop@ while (true) {
        // Elements are read until DECODE_DONE. A repeated index 0 overwrites the earlier value,
        // and any other index throws.
        val localInputIndex = input0.decodeElementIndex(descriptor)
        when (localInputIndex) {
          DECODE_DONE -> break@loop
          0 -> {
            local0 = input0.decodeStringElement(descriptor, 0)
          }
          else -> throw SerializationException("An unknown field for index $localInputIndex")
        }
      }
    }
    input0.endStructure(descriptor)
    // An absent field falls back to the default value
    return UuidResource(
      local0 ?: "",
    )
  }

  public override fun serialize(encoder: Encoder, `value`: UuidResource) {
    val output = encoder.beginStructure(this.descriptor)
    // Example: a uuid of "" is left out unless the format encodes defaults, while a non-empty uuid
    // such as "a1" is always written.
    if ((output.shouldEncodeElementDefault(descriptor, 0) || !((`value`.uuid) == ("")))) {
      output.encodeStringElement(descriptor, 0, `value`.uuid)
    }
    output.endStructure(descriptor)
  }

  public override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
