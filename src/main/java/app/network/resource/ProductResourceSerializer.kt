/*
 * Converts ProductResource to and from kotlinx.serialization formats as nine elements, every one
 * of them required. Primitive elements use the built-in Int and String serializers, while the two
 * list elements take their serializers from entries 7 and 8 of ProductResource.serializers.
 * Decoding records each element it reads as one bit of a presence mask and fails with
 * MissingFieldException, naming the absent keys, before the object is built. Encoding always
 * writes all nine elements in descriptor order.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)

package app.network.resource

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.SerializationStrategy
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

public object ProductResourceSerializer : GeneratedSerializer<ProductResource> {
  /**
   * The false flag marks each element as required. The descriptor index of each name is the bit
   * position that deserialize uses in its presence mask.
   */
  public override val descriptor: SerialDescriptor =
      PluginGeneratedSerialDescriptor("com.mivalin.meldevel.infra.network.resource.ProductResource", this, 9).apply {
        addElement("id", false)
        addElement("name", false)
        addElement("manufacturer_id", false)
        addElement("manufacturer_name", false)
        addElement("image_url", false)
        addElement("category_id", false)
        addElement("category_name", false)
        addElement("external_links", false)
        addElement("award_histories", false)
      }

  /**
   * The order must match the descriptor. Only entries 7 and 8 of the shared array are read, and
   * reading value builds those serializers on first use.
   */
  public override fun childSerializers(): Array<KSerializer<*>> {
    val ser = ProductResource.serializers
    return arrayOf(
        Int.serializer(),
        String.serializer(),
        Int.serializer(),
        String.serializer(),
        String.serializer(),
        Int.serializer(),
        String.serializer(),
        ser[7].value,
        ser[8].value,
    )
  }

  public override fun deserialize(decoder: Decoder): ProductResource {
    val ser = ProductResource.serializers
    return decoder.decodeStructure(descriptor) {
      var flag = true
      var index = 0
      // Bit i of seen is set once element i has been decoded, so a complete record gives 511,
      // which is nine set bits. The zero and null starting values are only placeholders; the mask,
      // not the value, tells whether a field arrived.
      var seen = 0
      var id: Int = 0
      var name: String? = null
      var manufacturerId: Int = 0
      var manufacturerName: String? = null
      var imageUrl: String? = null
      var categoryId: Int = 0
      var categoryName: String? = null
      var externalLinks: List<ExternalLink>? = null
      var awardHistories: List<AwardHistory>? = null
      if (decodeSequentially()) {
        id = decodeIntElement(descriptor, 0)
        name = decodeStringElement(descriptor, 1)
        manufacturerId = decodeIntElement(descriptor, 2)
        manufacturerName = decodeStringElement(descriptor, 3)
        imageUrl = decodeStringElement(descriptor, 4)
        categoryId = decodeIntElement(descriptor, 5)
        categoryName = decodeStringElement(descriptor, 6)
        // The casts are unchecked and assume entry 7 handles List<ExternalLink> and entry 8
        // handles List<AwardHistory>. Reordering ProductResource.serializers would therefore not
        // be caught at this point.
        externalLinks = decodeSerializableElement(descriptor, 7,
            ser[7].value as DeserializationStrategy<List<ExternalLink>>)
        awardHistories = decodeSerializableElement(descriptor, 8,
            ser[8].value as DeserializationStrategy<List<AwardHistory>>)
        // A sequential decoder supplies every element, so the mask is set to all nine bits at
        // once.
        seen = 511
      } else {
        // Here keys may come in any order. Each case sets its element's bit, a repeated key just
        // sets the same bit again, and an unknown index throws.
        while (flag) {
          index = decodeElementIndex(descriptor)
          when (index) {
            CompositeDecoder.DECODE_DONE -> flag = false
            0 -> {
              id = decodeIntElement(descriptor, 0)
              seen = seen or 0x1
            }
            1 -> {
              name = decodeStringElement(descriptor, 1)
              seen = seen or 0x2
            }
            2 -> {
              manufacturerId = decodeIntElement(descriptor, 2)
              seen = seen or 0x4
            }
            3 -> {
              manufacturerName = decodeStringElement(descriptor, 3)
              seen = seen or 0x8
            }
            4 -> {
              imageUrl = decodeStringElement(descriptor, 4)
              seen = seen or 0x10
            }
            5 -> {
              categoryId = decodeIntElement(descriptor, 5)
              seen = seen or 0x20
            }
            6 -> {
              categoryName = decodeStringElement(descriptor, 6)
              seen = seen or 0x40
            }
            7 -> {
              externalLinks = decodeSerializableElement(descriptor, 7,
                  ser[7].value as DeserializationStrategy<List<ExternalLink>>, externalLinks)
              seen = seen or 0x80
            }
            8 -> {
              awardHistories = decodeSerializableElement(descriptor, 8,
                  ser[8].value as DeserializationStrategy<List<AwardHistory>>, awardHistories)
              seen = seen or 0x100
            }
            else -> throw UnknownFieldException(index)
          }
        }
      }
      // Every field is required; report the ones the input left out.
      if ((seen and 511) != 511) {
        // For example, input lacking image_url and award_histories leaves seen at 511 minus 0x10
        // minus 0x100, which is 239. Bits 4 and 8 are clear, so the exception lists those two
        // names together with the serial name.
        throw MissingFieldException(
            (0 until descriptor.elementsCount).filter { (seen and (1 shl it)) == 0 }.map { descriptor.getElementName(it) },
            descriptor.serialName,
        )
      }
      // The mask check has passed, so every String and list variable has been assigned and the
      // non-null assertions hold.
      ProductResource(
        id = id,
        name = name!!,
        manufacturerId = manufacturerId,
        manufacturerName = manufacturerName!!,
        imageUrl = imageUrl!!,
        categoryId = categoryId,
        categoryName = categoryName!!,
        externalLinks = externalLinks!!,
        awardHistories = awardHistories!!,
      )
    }
  }

  /**
   * Writes all nine elements unconditionally in descriptor order. Nothing is skipped for nulls or
   * defaults, since every element is required.
   */
  public override fun serialize(encoder: Encoder, value: ProductResource): Unit {
    val ser = ProductResource.serializers
    encoder.encodeStructure(descriptor) {
      encodeIntElement(descriptor, 0, value.id)
      encodeStringElement(descriptor, 1, value.name)
      encodeIntElement(descriptor, 2, value.manufacturerId)
      encodeStringElement(descriptor, 3, value.manufacturerName)
      encodeStringElement(descriptor, 4, value.imageUrl)
      encodeIntElement(descriptor, 5, value.categoryId)
      encodeStringElement(descriptor, 6, value.categoryName)
      encodeSerializableElement(descriptor, 7, ser[7].value as SerializationStrategy<List<ExternalLink>>,
          value.externalLinks)
      encodeSerializableElement(descriptor, 8, ser[8].value as SerializationStrategy<List<AwardHistory>>,
          value.awardHistories)
    }
  }
}
