/*
 * Reads and writes ActivityResource as a six-element structure through the kotlinx.serialization
 * encoder and decoder API. The descriptor fixes the element names and order, childSerializers
 * lists serializers in that same order, and deserialize and serialize address elements by those
 * indices. Decoding fills six locals and records each decoded element as a bit in a mask. It then
 * passes the mask to ActivityResource's checking constructor, which rejects any structure that
 * lacks a key.
 */
@file:OptIn(InternalSerializationApi::class)
// The descriptor and primitive serializers below are the plugin's own internal types.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.network.resource

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.FloatSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object ActivityResourceSerializer : GeneratedSerializer<ActivityResource> {
  /**
   * All six elements are added as non-optional, so every key must be present, reply_percent
   * included; indices 0 to 5 here must match the index arguments used in deserialize and
   * serialize.
   */
  override val descriptor: SerialDescriptor =
    PluginGeneratedSerialDescriptor("com.mivalin.meldevel.infra.network.resource.ActivityResource", this, 6).apply {
      addElement("question_count", false)
      addElement("answer_count", false)
      addElement("good_answered_count", false)
      addElement("liked_count", false)
      addElement("marked_helpful_count", false)
      addElement("reply_percent", false)
    }

  /**
   * Position i must hold the serializer for element i; only the sixth is nullable, so
   * reply_percent may be an explicit null while the counts may not.
   */
  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
    IntSerializer,
    IntSerializer,
    IntSerializer,
    IntSerializer,
    IntSerializer,
    FloatSerializer.nullable
  )

  @Suppress("DuplicatedCode")
  override fun deserialize(decoder: Decoder): ActivityResource {
    val desc = descriptor
    // Bit i is set once element i is decoded; the locals start at 0 and null only so they are
    // assigned before use.
    var bitMask0 = 0
    var local0 = 0
    var local1 = 0
    var local2 = 0
    var local3 = 0
    var local4 = 0
    var local5: Float? = null
    val input = decoder.beginStructure(desc)
    // In sequential mode the decoder guarantees descriptor order, so all six elements are read
    // without asking for indices.
    if (input.decodeSequentially()) {
      local0 = input.decodeIntElement(desc, 0)
      bitMask0 = bitMask0 or 1
      local1 = input.decodeIntElement(desc, 1)
      bitMask0 = bitMask0 or 2
      local2 = input.decodeIntElement(desc, 2)
      bitMask0 = bitMask0 or 4
      local3 = input.decodeIntElement(desc, 3)
      bitMask0 = bitMask0 or 8
      local4 = input.decodeIntElement(desc, 4)
      bitMask0 = bitMask0 or 16
      local5 = input.decodeNullableSerializableElement(desc, 5, FloatSerializer, local5)
      bitMask0 = bitMask0 or 32
    } else {
      // Otherwise keys may arrive in any order; -1 (CompositeDecoder.DECODE_DONE) ends the loop,
      // and any index outside 0 to 5 throws UnknownFieldException.
      loop@ while (true) {
        when (val index = input.decodeElementIndex(desc)) {
          -1 -> break@loop
          0 -> {
            local0 = input.decodeIntElement(desc, 0)
            bitMask0 = bitMask0 or 1
          }
          1 -> {
            local1 = input.decodeIntElement(desc, 1)
            bitMask0 = bitMask0 or 2
          }
          2 -> {
            local2 = input.decodeIntElement(desc, 2)
            bitMask0 = bitMask0 or 4
          }
          3 -> {
            local3 = input.decodeIntElement(desc, 3)
            bitMask0 = bitMask0 or 8
          }
          4 -> {
            local4 = input.decodeIntElement(desc, 4)
            bitMask0 = bitMask0 or 16
          }
          5 -> {
            local5 = input.decodeNullableSerializableElement(desc, 5, FloatSerializer, local5)
            bitMask0 = bitMask0 or 32
          }
          else -> throw UnknownFieldException(index)
        }
      }
    }
    // The structure is closed before construction, so the missing-field check in the constructor
    // runs only after the decoder has finished the object.
    input.endStructure(desc)
    // No field check happens here; the mask goes to the constructor as seen1, which throws unless
    // all six bits are set.
    return ActivityResource(
      seen1 = bitMask0,
      questionCount = local0,
      answerCount = local1,
      goodAnsweredCount = local2,
      likedCount = local3,
      markedHelpfulCount = local4,
      replyPercent = local5
    )
  }

  /**
   * Writes all six elements in descriptor order; a null reply_percent goes to
   * encodeNullableSerializableElement rather than being skipped.
   */
  override fun serialize(encoder: Encoder, value: ActivityResource) {
    val desc = descriptor
    val output = encoder.beginStructure(desc)
    output.encodeIntElement(desc, 0, value.questionCount)
    output.encodeIntElement(desc, 1, value.answerCount)
    output.encodeIntElement(desc, 2, value.goodAnsweredCount)
    output.encodeIntElement(desc, 3, value.likedCount)
    output.encodeIntElement(desc, 4, value.markedHelpfulCount)
    output.encodeNullableSerializableElement(desc, 5, FloatSerializer, value.replyPercent)
    output.endStructure(desc)
  }
}
