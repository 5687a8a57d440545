/*
 * Reads and writes Sender as a two-element structure: a nullable Int under user_id and a nullable
 * String under children_age_text. Both elements are declared required even though their values may
 * be null, so a key may carry null but must not be absent. Decoding records each element in a bit
 * mask and checks that mask itself before building Sender. ActivityResourceSerializer differs
 * here: it leaves that check to the resource's constructor.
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
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

internal object CheerLetterSenderSerializer : GeneratedSerializer<Sender> {
  override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.mivalin.meldevel.infra.network.resource.SolneRelResource.CheerLetterResource.Sender", this, 2).apply {
    addElement("user_id", false)
    addElement("children_age_text", false)
  }

  /**
   * The order must match the descriptor, with the Int at index 0 and the String at index 1; both
   * are nullable to allow explicit nulls.
   */
  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
    IntSerializer.nullable,
    StringSerializer.nullable
  )

  @Suppress("DuplicatedCode")
  override fun deserialize(decoder: Decoder): Sender {
    val desc = descriptor
    // Bit 1 marks user_id and bit 2 marks children_age_text, so 3 means both keys were seen.
    var bitMask0 = 0
    var local0: Int? = null
    var local1: String? = null
    val input = decoder.beginStructure(desc)
    if (input.decodeSequentially()) {
      local0 = input.decodeNullableSerializableElement(desc, 0, IntSerializer, local0)
      bitMask0 = bitMask0 or 1
      local1 = input.decodeNullableSerializableElement(desc, 1, StringSerializer, local1)
      bitMask0 = bitMask0 or 2
    } else {
      // Keys may come in any order; -1 ends the loop and any index above 1 throws
      // UnknownFieldException.
      loop@ while (true) {
        when (val index = input.decodeElementIndex(desc)) {
          -1 -> break@loop
          0 -> {
            local0 = input.decodeNullableSerializableElement(desc, 0, IntSerializer, local0)
            bitMask0 = bitMask0 or 1
          }
          1 -> {
            local1 = input.decodeNullableSerializableElement(desc, 1, StringSerializer, local1)
            bitMask0 = bitMask0 or 2
          }
          else -> throw UnknownFieldException(index)
        }
      }
    }
    input.endStructure(desc)
    return kotlin.run {
            // With only user_id present the mask is 1, and 1 and 3 = 1 ≠ 3 throws; the casts below
            // only restate the locals' declared types.
            if (3 != (bitMask0 and 3)) kotlinx.serialization.internal.throwMissingFieldException(bitMask0, 3, descriptor)
            Sender(
                local0 as Int?,
                local1 as String?,
            )
        }
  }

  override fun serialize(encoder: Encoder, value: Sender) {
    val desc = descriptor
    val output = encoder.beginStructure(desc)
    // Null values are handed to encodeNullableSerializableElement, not skipped, so both elements
    // are written.
    output.encodeNullableSerializableElement(desc, 0, IntSerializer, value.userId)
    output.encodeNullableSerializableElement(desc, 1, StringSerializer, value.childrenAgeText)
    output.endStructure(desc)
  }
}
