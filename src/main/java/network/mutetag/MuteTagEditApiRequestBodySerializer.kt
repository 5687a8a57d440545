@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package network.mutetag

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.ListSerializer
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
object MuteTagEditApiRequestBodySerializer : GeneratedSerializer<MuteTagEditApiRequestBody> {
  /**
   * Built once on first use; PUBLICATION lets racing threads each build one, but only the first
   * result is kept.
   */
  private val tagIdsSerializer: KSerializer<List<Int>> by lazy(LazyThreadSafetyMode.PUBLICATION) {
    ListSerializer(Int.serializer())
  }

  /**
   * Element order sets the indices used by childSerializers, deserialize and serialize, so
   * reordering means changing all three. Neither key is optional.
   */
  override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.mivalin.meldevel.infra.network.api.mutetag.MuteTagEditApiRequestBody", this, 2).apply {
    addElement("is_muted", false)
    addElement("tag_ids", false)
  }

  override fun childSerializers(): Array<KSerializer<*>> = arrayOf<KSerializer<*>>(Boolean.serializer(), tagIdsSerializer)

  override fun deserialize(decoder: Decoder): MuteTagEditApiRequestBody {
    // Bit mask of the elements that were read
    var seen = 0
    // The false default is never returned for a missing key, because the mask check below rejects
    // input without is_muted.
    var isMuted: Boolean = false
    var tagIds: List<Int>? = null
    decoder.decodeStructure(descriptor) {
      // In sequential mode every element arrives in descriptor order, so both are read and both
      // bits (1 + 2 = 3) are set at once.
      if (decodeSequentially()) {
        isMuted = decodeBooleanElement(descriptor, index = 0)
        tagIds = decodeSerializableElement(descriptor, index = 1, deserializer = tagIdsSerializer)
        seen = 3
      } else {
        while (true) {
          when (val index = decodeElementIndex(descriptor)) {
            0 -> {
              isMuted = decodeBooleanElement(descriptor, index = 0)
              seen = seen or 1
            }
            1 -> {
              // If tag_ids repeats, the earlier list is passed as previousValue, and the format
              // decides whether to merge or replace it.
              tagIds = decodeSerializableElement(descriptor, index = 1, deserializer = tagIdsSerializer, previousValue = tagIds)
              seen = seen or 2
            }
            CompositeDecoder.DECODE_DONE -> break
            else -> throw UnknownFieldException(index)
          }
        }
      }
    }
    // Both bits must be set. For example, seen = 1 means tag_ids never came, so a missing-field
    // error is thrown before tagIds!! runs.
    if ((seen and 3) != 3) {
      throwMissingFieldException(seen, 3, descriptor)
    }
    return MuteTagEditApiRequestBody(
      isMuted = isMuted,
      tagIds = tagIds!!
    )
  }

  override fun serialize(encoder: Encoder, value: MuteTagEditApiRequestBody) {
    encoder.encodeStructure(descriptor) {
      encodeBooleanElement(descriptor, index = 0, value = value.isMuted)
      encodeSerializableElement(descriptor, index = 1, serializer = tagIdsSerializer, value = value.tagIds)
    }
  }

  override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
