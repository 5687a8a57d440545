/*
 * Converts AppSettingsResource to and from any kotlinx.serialization format as a structure with
 * one optional Int element, dayNightStatus, at index 0. The descriptor names that element,
 * childSerializers supplies its Int serializer, and deserialize and serialize each open and close
 * a structure around it. A missing value decodes as 0, and a value of 0 is left out of the output
 * unless the format asks for defaults.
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
public object AppSettingsResourceSerializer : GeneratedSerializer<AppSettingsResource> {
  override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.mivalin.meldevel.infra.resource.AppSettingsResource", this, 1).apply {
    addElement("dayNightStatus", true)
  }

  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
      Int.serializer(),
  )

  public override fun deserialize(decoder: Decoder): AppSettingsResource {
    var local0: Int = 0
    val input0 = decoder.beginStructure(this.descriptor)
    // Formats that promise every element in index order let the single Int be read directly,
    // without the index loop.
    val inputLocal = input0.decodeSequentially()
    if (inputLocal) {
      local0 = input0.decodeIntElement(descriptor, 0)
    }
    else {
      loop@ while (true) {
        // Any index other than 0 or DECODE_DONE throws, so unknown elements are rejected rather
        // than skipped.
        val localInputIndex = input0.decodeElementIndex(descriptor)
        when (localInputIndex) {
          DECODE_DONE -> break@loop
          0 -> {
            local0 = input0.decodeIntElement(descriptor, 0)
          }
          else -> throw SerializationException("An unknown field for index $localInputIndex")
        }
      }
    }
    input0.endStructure(descriptor)
    return AppSettingsResource(
      local0,
    )
  }

  public override fun serialize(encoder: Encoder, `value`: AppSettingsResource) {
    val output = encoder.beginStructure(this.descriptor)
    // Example: with dayNightStatus 0 and a format that omits defaults, nothing is written, and
    // decoding that output gives 0 again through the initial value of local0.
    if ((output.shouldEncodeElementDefault(descriptor, 0) || !((`value`.dayNightStatus) == (0)))) {
      output.encodeIntElement(descriptor, 0, `value`.dayNightStatus)
    }
    output.endStructure(descriptor)
  }

  public override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
