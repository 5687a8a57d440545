/*
 * Converts UserFeatureResource to and from kotlinx.serialization formats as an Int
 * user_feature_type and a Boolean enabled, both required. Decoding takes both in order when the
 * decoder is sequential; otherwise it loops over the keys and marks each arrival in a two-bit
 * mask. A missing key raises MissingFieldException before the object is built. Encoding always
 * writes both elements.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)

package app.network.resource

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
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

public object UserFeatureResourceSerializer : GeneratedSerializer<UserFeatureResource> {
  public override val descriptor: SerialDescriptor =
      PluginGeneratedSerialDescriptor("com.mivalin.meldevel.infra.network.resource.UserFeatureResource", this, 2).apply {
        addElement("user_feature_type", false)
        addElement("enabled", false)
      }

  public override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
      Int.serializer(),
      Boolean.serializer(),
  )

  public override fun deserialize(decoder: Decoder): UserFeatureResource = decoder.decodeStructure(descriptor) {
    var flag = true
    var index = 0
    // Bit 1 marks user_feature_type and bit 2 marks enabled. The starting values 0 and false are
    // placeholders, so an absent enabled key is reported as missing rather than taken as false.
    var seen = 0
    var userFeatureType: Int = 0
    var enabled: Boolean = false
    if (decodeSequentially()) {
      userFeatureType = decodeIntElement(descriptor, 0)
      enabled = decodeBooleanElement(descriptor, 1)
      // Sequential decoding supplies both elements, so both bits are set at once.
      seen = 3
    } else {
      while (flag) {
        index = decodeElementIndex(descriptor)
        when (index) {
          CompositeDecoder.DECODE_DONE -> flag = false
          0 -> {
            userFeatureType = decodeIntElement(descriptor, 0)
            seen = seen or 1
          }
          1 -> {
            enabled = decodeBooleanElement(descriptor, 1)
            seen = seen or 2
          }
          else -> throw UnknownFieldException(index)
        }
      }
    }
    // Both fields are required; report the ones the input left out.
    if ((seen and 3) != 3) {
      // For example, input holding only "enabled": true leaves seen at 2. Bit 1 is clear, so the
      // exception names user_feature_type along with the serial name.
      throw MissingFieldException(
          (0 until descriptor.elementsCount).filter { (seen and (1 shl it)) == 0 }.map { descriptor.getElementName(it) },
          descriptor.serialName,
      )
    }
    // Arguments are passed by position, so their order must follow the constructor's parameter
    // order: feature type first, then enabled.
    UserFeatureResource(
      userFeatureType,
      enabled,
    )
  }

  public override fun serialize(encoder: Encoder, value: UserFeatureResource): Unit = encoder.encodeStructure(descriptor) {
    encodeIntElement(descriptor, 0, value.userFeatureType)
    encodeBooleanElement(descriptor, 1, value.enabled)
  }

  /**
   * The resource has no type parameters, so this array is empty.
   */
  public override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
