/*
 * Reads and writes RecommendVideoListResource as a structure with one required element, videos, a
 * List<VideoResource>. As in the other single-list serializers, the list serializer is taken from
 * slot 0 of the resource's serializers array, forced lazily and cast without a check. Decoding
 * accepts the element in either sequential or indexed mode and tracks it in a one-bit mask. It
 * throws a missing-field error before construction if videos never arrived.
 */
@file:OptIn(InternalSerializationApi::class)
// The descriptor below is the plugin's own internal type.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.network.resource

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.json.JsonElement

internal object RecommendVideoListResourceSerializer : GeneratedSerializer<RecommendVideoListResource> {
  override val descriptor: SerialDescriptor =
    PluginGeneratedSerialDescriptor("com.mivalin.meldevel.infra.network.resource.RecommendVideoListResource", this, 1).apply {
      // Declared non-optional, so the videos key must be present even when the list is empty.
      addElement("videos", false)
    }

  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
    RecommendVideoListResource.serializers[0].value
  )

  @Suppress("DuplicatedCode")
  override fun deserialize(decoder: Decoder): RecommendVideoListResource {
    val desc = descriptor
    var bitMask0 = 0
    var local0: List<VideoResource>? = null
    val input = decoder.beginStructure(desc)
    // In sequential mode the single element is read directly at index 0 without querying the
    // decoder for an index.
    if (input.decodeSequentially()) {
      // The cast is unchecked, so the serializer at index 0 must actually handle
      // List<VideoResource>.
      local0 = input.decodeSerializableElement(desc, 0, RecommendVideoListResource.serializers[0].value as DeserializationStrategy<List<VideoResource>>, local0)
      bitMask0 = bitMask0 or 1
    } else {
      loop@ while (true) {
        // In indexed mode, -1 ends the loop and any index other than 0 throws
        // UnknownFieldException.
        when (val index = input.decodeElementIndex(desc)) {
          -1 -> break@loop
          0 -> {
            local0 = input.decodeSerializableElement(desc, 0, RecommendVideoListResource.serializers[0].value as DeserializationStrategy<List<VideoResource>>, local0)
            bitMask0 = bitMask0 or 1
          }
          else -> throw UnknownFieldException(index)
        }
      }
    }
    input.endStructure(desc)
    return kotlin.run {
            // Without videos the mask stays 0, and 0 and 1 = 0 ≠ 1 throws; with bit 1 set, local0
            // is a decoded list and the cast succeeds.
            if (1 != (bitMask0 and 1)) kotlinx.serialization.internal.throwMissingFieldException(bitMask0, 1, descriptor)
            RecommendVideoListResource(
                local0 as List<VideoResource>,
            )
        }
  }

  override fun serialize(encoder: Encoder, value: RecommendVideoListResource) {
    val desc = descriptor
    val output = encoder.beginStructure(desc)
    // Encodes videos through the same slot-0 serializer as decoding, so any output written here
    // can be decoded by deserialize.
    output.encodeSerializableElement(desc, 0, RecommendVideoListResource.serializers[0].value as SerializationStrategy<List<VideoResource>>, value.videos)
    output.endStructure(desc)
  }
}
