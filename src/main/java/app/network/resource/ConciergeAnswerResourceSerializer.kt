/*
 * Converts ConciergeAnswerResource to and from a structured format as seven required elements in a
 * fixed order. The descriptor fixes each element's name and index, and childSerializers supplies
 * one serializer per index in the same order. Both deserialize and serialize address elements by
 * those indices, so all four must change together. Decoding either reads all seven in order or
 * loops over keys, recording each one in a bit mask that must reach 0x7f before the object is
 * built.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.network.resource

import kotlinx.serialization.ContextualSerializer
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
import model.datetime.DateTime2

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
internal object ConciergeAnswerResourceSerializer : GeneratedSerializer<ConciergeAnswerResource> {
  // Serializer of the "created" element, created on first use
  private val createdSerializer: KSerializer<DateTime2> by lazy(LazyThreadSafetyMode.PUBLICATION) {
    // ContextualSerializer looks up the DateTime2 serializer in the format's serializers module
    // when it is used, so decoding or encoding "created" fails if the format has none registered.
    ContextualSerializer(DateTime2::class)
  }

  /**
   * Every element is added as non-optional, so each key must be present in the input. This holds
   * even for user and concierge_user, whose values may be null.
   */
  override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
    "com.mivalin.meldevel.infra.network.resource.ConciergeAnswerResource",
    this,
    7
  ).apply {
    addElement("id", false)
    addElement("concierge_question_id", false)
    addElement("content", false)
    addElement("is_invalid", false)
    addElement("user", false)
    addElement("concierge_user", false)
    addElement("created", false)
  }

  /**
   * Order matches the descriptor indices 0 to 6. The nullable wrappers let user and conciergeUser
   * accept an explicit null.
   */
  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
    Int.serializer(),
    Int.serializer(),
    String.serializer(),
    Boolean.serializer(),
    UserShortResourceSerializer.nullable,
    ConciergeUserResourceSerializer.nullable,
    createdSerializer
  )

  override fun deserialize(decoder: Decoder): ConciergeAnswerResource {
    // These start values are placeholders until decoding fills them. The primitives' 0 and false
    // never reach the result, because the mask check rejects any input that omits them.
    var id = 0
    var conciergeQuestionId = 0
    var content: String? = null
    var isInvalid = false
    var user: UserShortResource? = null
    var conciergeUser: ConciergeUserResource? = null
    var created: DateTime2? = null
    // Bit mask of the elements that were read
    var seen = 0
    decoder.decodeStructure(descriptor) {
      // This path is taken only when the format promises every element in descriptor order. Each
      // field is then read once, and the mask is set full in one step.
      if (decodeSequentially()) {
        id = decodeIntElement(descriptor, 0)
        conciergeQuestionId = decodeIntElement(descriptor, 1)
        content = decodeStringElement(descriptor, 2)
        isInvalid = decodeBooleanElement(descriptor, 3)
        user = decodeNullableSerializableElement(descriptor, 4, UserShortResourceSerializer, null)
        conciergeUser = decodeNullableSerializableElement(descriptor, 5, ConciergeUserResourceSerializer, null)
        created = decodeSerializableElement(descriptor, 6, createdSerializer, null)
        seen = 0x7f
      } else {
        mainLoop@ while (true) {
          // Each known index reads its element and sets bit 1 shl index; for example, index 4
          // (user) sets 0x10. A repeated object key passes the earlier value in as the previous
          // value.
          when (val i = decodeElementIndex(descriptor)) {
            CompositeDecoder.DECODE_DONE -> break@mainLoop
            0 -> {
              id = decodeIntElement(descriptor, 0)
              seen = seen or 0x01
            }
            1 -> {
              conciergeQuestionId = decodeIntElement(descriptor, 1)
              seen = seen or 0x02
            }
            2 -> {
              content = decodeStringElement(descriptor, 2)
              seen = seen or 0x04
            }
            3 -> {
              isInvalid = decodeBooleanElement(descriptor, 3)
              seen = seen or 0x08
            }
            4 -> {
              user = decodeNullableSerializableElement(
                descriptor,
                4,
                UserShortResourceSerializer,
                user
              )
              seen = seen or 0x10
            }
            5 -> {
              conciergeUser = decodeNullableSerializableElement(
                descriptor,
                5,
                ConciergeUserResourceSerializer,
                conciergeUser
              )
              seen = seen or 0x20
            }
            6 -> {
              created = decodeSerializableElement(
                descriptor,
                6,
                createdSerializer,
                created
              )
              seen = seen or 0x40
            }
            else -> throw UnknownFieldException(i)
          }
        }
      }
    }
    // Every element is required
    if ((seen and 0x7f) != 0x7f) {
      // Example: input without "created" leaves seen at 0x3f. Since 0x3f and 0x7f differs from
      // 0x7f, the exception reports the unset element.
      throwMissingFieldException(seen, 0x7f, descriptor)
    }
    // The !! on content and created holds because the mask check has already confirmed both were
    // read.
    return ConciergeAnswerResource(
      id = id,
      conciergeQuestionId = conciergeQuestionId,
      content = content!!,
      isInvalid = isInvalid,
      user = user,
      conciergeUser = conciergeUser,
      created = created!!
    )
  }

  override fun serialize(encoder: Encoder, value: ConciergeAnswerResource) {
    // Writes all seven elements in index order, null user and conciergeUser included, which
    // matches the decoder's rule that every key is present.
    encoder.encodeStructure(descriptor) {
      encodeIntElement(descriptor, 0, value.id)
      encodeIntElement(descriptor, 1, value.conciergeQuestionId)
      encodeStringElement(descriptor, 2, value.content)
      encodeBooleanElement(descriptor, 3, value.isInvalid)
      encodeNullableSerializableElement(descriptor, 4, UserShortResourceSerializer, value.user)
      encodeNullableSerializableElement(
        descriptor,
        5,
        ConciergeUserResourceSerializer,
        value.conciergeUser
      )
      encodeSerializableElement(descriptor, 6, createdSerializer, value.created)
    }
  }
}
