/*
 * Converts AnswerRequestResource to and from any kotlinx.serialization format, mapping its five
 * nullable properties to snake_case element names. The descriptor fixes the element order 0 to 4,
 * and childSerializers, deserialize and serialize all index elements by that same order, so a
 * change to one must be mirrored in the others. Decoding fills whatever elements arrive and leaves
 * the rest null. Encoding skips null properties unless the format asks for defaults to be written.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)

package app.network.resource

import kotlinx.serialization.builtins.nullable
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

public object AnswerRequestResourceSerializer : GeneratedSerializer<AnswerRequestResource> {
  /**
   * Every element is added with the optional flag set, so input that omits any of the five keys
   * still decodes. The element count 5 passed here must equal the number of addElement calls
   * below.
   */
  public override val descriptor: SerialDescriptor =
      PluginGeneratedSerialDescriptor("com.mivalin.meldevel.infra.network.resource.AnswerRequestResource", this, 5).apply {
        addElement("answerer_status_type", true)
        addElement("children_count_type", true)
        addElement("child_condition_type", true)
        addElement("answerer_condition_type", true)
        addElement("is_available", true)
      }

  /**
   * One serializer per descriptor index, each wrapped as nullable because a key may carry an
   * explicit null; index 4 is Boolean and the rest are Int.
   */
  public override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
      Int.serializer().nullable,
      Int.serializer().nullable,
      Int.serializer().nullable,
      Int.serializer().nullable,
      Boolean.serializer().nullable,
  )

  public override fun deserialize(decoder: Decoder): AnswerRequestResource = decoder.decodeStructure(descriptor) {
    var flag = true
    var index = 0
    // No presence mask is kept here, because every element is optional and nothing has to be
    // checked for absence.
    var answererStatusType: Int? = null
    var childrenCountType: Int? = null
    var childConditionType: Int? = null
    var answererConditionType: Int? = null
    var isAvailable: Boolean? = null
    // A sequential decoder promises all five elements in descriptor order, so each is read
    // directly by index without asking which element comes next.
    if (decodeSequentially()) {
      answererStatusType = decodeNullableSerializableElement(descriptor, 0, Int.serializer(), answererStatusType)
      childrenCountType = decodeNullableSerializableElement(descriptor, 1, Int.serializer(), childrenCountType)
      childConditionType = decodeNullableSerializableElement(descriptor, 2, Int.serializer(), childConditionType)
      answererConditionType = decodeNullableSerializableElement(descriptor, 3, Int.serializer(), answererConditionType)
      isAvailable = decodeNullableSerializableElement(descriptor, 4, Boolean.serializer(), isAvailable)
    } else {
      // Otherwise elements may arrive in any order or not at all. The loop runs until DECODE_DONE,
      // a repeated key overwrites the earlier value, and an index outside 0 to 4 throws
      // UnknownFieldException.
      while (flag) {
        index = decodeElementIndex(descriptor)
        when (index) {
          CompositeDecoder.DECODE_DONE -> flag = false
          0 -> answererStatusType = decodeNullableSerializableElement(descriptor, 0, Int.serializer(), answererStatusType)
          1 -> childrenCountType = decodeNullableSerializableElement(descriptor, 1, Int.serializer(), childrenCountType)
          2 -> childConditionType = decodeNullableSerializableElement(descriptor, 2, Int.serializer(), childConditionType)
          3 -> answererConditionType = decodeNullableSerializableElement(descriptor, 3, Int.serializer(), answererConditionType)
          4 -> isAvailable = decodeNullableSerializableElement(descriptor, 4, Boolean.serializer(), isAvailable)
          else -> throw UnknownFieldException(index)
        }
      }
    }
    // Any element that never arrived is still null here and is passed on as null.
    AnswerRequestResource(
      answererStatusType = answererStatusType,
      childrenCountType = childrenCountType,
      childConditionType = childConditionType,
      answererConditionType = answererConditionType,
      isAvailable = isAvailable,
    )
  }

  /**
   * A property is written only when it is non-null or when shouldEncodeElementDefault says
   * defaults are wanted. For example, with isAvailable = null and defaults not encoded, the
   * is_available key is left out entirely; with defaults encoded, it is written as an explicit
   * null.
   */
  public override fun serialize(encoder: Encoder, value: AnswerRequestResource): Unit = encoder.encodeStructure(descriptor) {
    if (shouldEncodeElementDefault(descriptor, 0) || value.answererStatusType != null) encodeNullableSerializableElement(descriptor,
        0, Int.serializer(), value.answererStatusType)
    if (shouldEncodeElementDefault(descriptor, 1) || value.childrenCountType != null) encodeNullableSerializableElement(descriptor,
        1, Int.serializer(), value.childrenCountType)
    if (shouldEncodeElementDefault(descriptor, 2) || value.childConditionType != null) encodeNullableSerializableElement(descriptor,
        2, Int.serializer(), value.childConditionType)
    if (shouldEncodeElementDefault(descriptor, 3) || value.answererConditionType != null) encodeNullableSerializableElement(descriptor,
        3, Int.serializer(), value.answererConditionType)
    if (shouldEncodeElementDefault(descriptor, 4) || value.isAvailable != null) encodeNullableSerializableElement(descriptor, 4,
        Boolean.serializer(), value.isAvailable)
  }

  /**
   * The resource has no type parameters, so this array is empty.
   */
  public override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
