package network.mutetag

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.ListSerializer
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
object MuteTagListApiResponseSerializer : GeneratedSerializer<MuteTagListApiResponse> {
  private val contentsSerializer: KSerializer<List<Content>> by lazy(LazyThreadSafetyMode.PUBLICATION) {
    ListSerializer(ContentSerializer)
  }

  /**
   * All three keys are required, even min_id and max_id. An absent key fails, but an explicit null
   * is accepted.
   */
  override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.mivalin.meldevel.infra.network.api.mutetag.MuteTagListApiResponse", this, 3).apply {
    addElement("contents", false)
    addElement("min_id", false)
    addElement("max_id", false)
  }

  /**
   * Must follow descriptor order. The nullable wrappers let min_id and max_id decode as null.
   */
  override fun childSerializers(): Array<KSerializer<*>> = arrayOf<KSerializer<*>>(contentsSerializer, Int.serializer().nullable, Int.serializer().nullable)

  override fun deserialize(decoder: Decoder): MuteTagListApiResponse {
    // Bit mask of the elements that were read
    var seen = 0
    var contents: List<Content>? = null
    var minId: Int? = null
    var maxId: Int? = null
    decoder.decodeStructure(descriptor) {
      if (decodeSequentially()) {
        contents = decodeSerializableElement(descriptor, index = 0, deserializer = contentsSerializer)
        minId = decodeNullableSerializableElement(descriptor, index = 1, deserializer = Int.serializer())
        maxId = decodeNullableSerializableElement(descriptor, index = 2, deserializer = Int.serializer())
        // 7 is bits 1, 2 and 4 together, one bit per element.
        seen = 7
      } else {
        while (true) {
          when (val index = decodeElementIndex(descriptor)) {
            0 -> {
              contents = decodeSerializableElement(descriptor, index = 0, deserializer = contentsSerializer, previousValue = contents)
              seen = seen or 1
            }
            1 -> {
              // Bits are contents 1, min_id 2 and max_id 4. Repeated keys pass the previous value
              // along.
              minId = decodeNullableSerializableElement(descriptor, index = 1, deserializer = Int.serializer(), previousValue = minId)
              seen = seen or 2
            }
            2 -> {
              maxId = decodeNullableSerializableElement(descriptor, index = 2, deserializer = Int.serializer(), previousValue = maxId)
              seen = seen or 4
            }
            CompositeDecoder.DECODE_DONE -> break
            else -> throw UnknownFieldException(index)
          }
        }
      }
    }
    // For example, input with only contents and min_id gives seen = 3, and 3 and 7 = 3, not 7, so
    // max_id is reported missing.
    if ((seen and 7) != 7) {
      throwMissingFieldException(seen, 7, descriptor)
    }
    // contents!! cannot throw here because bit 1 was checked. minId and maxId stay nullable.
    return MuteTagListApiResponse(
      contents = contents!!,
      minId = minId,
      maxId = maxId,
    )
  }

  override fun serialize(encoder: Encoder, value: MuteTagListApiResponse) {
    encoder.encodeStructure(descriptor) {
      encodeSerializableElement(descriptor, index = 0, serializer = contentsSerializer, value = value.contents)
      encodeNullableSerializableElement(descriptor, index = 1, serializer = Int.serializer(), value = value.minId)
      encodeNullableSerializableElement(descriptor, index = 2, serializer = Int.serializer(), value = value.maxId)
    }
  }

  override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
