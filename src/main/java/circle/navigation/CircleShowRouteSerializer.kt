/*
 * Converts CircleShowRoute to and from kotlinx.serialization formats as a structure with one
 * required int element, circleId. serialize always writes that element. deserialize reads it by
 * fixed position when the decoder reports that elements arrive in order; otherwise it loops over
 * element indices until DECODE_DONE. A one-bit mask records whether circleId was read, and a
 * missing value fails decoding instead of taking a default.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package circle.navigation


import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.throwMissingFieldException
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(kotlinx.serialization.InternalSerializationApi::class)
object CircleShowRouteSerializer : GeneratedSerializer<CircleShowRoute> {
    /**
     * Formats see the serial name and the element name circleId, so renaming either one changes
     * which input is accepted on decode.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.mivalin.meldevel.feature.circle.top.compose.navigation.CircleShowRoute", this, 1).apply {
            // false marks the element as required, which is why deserialize throws when it is
            // absent.
            addElement("circleId", false)
        }
    
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(IntSerializer)
    
    override fun deserialize(decoder: Decoder): CircleShowRoute {
        val dec = decoder.beginStructure(descriptor)
        // 読み込んだ要素のビットマスク
        var seen = 1
        var circleId: Int
        
        // On the sequential path, index 0 is always read, which is why seen starts at 1.
        if (dec.decodeSequentially()) {
            circleId = dec.decodeIntElement(descriptor, 0)
        } else {
            circleId = 0
            // Only reading index 0 sets the bit again; for input such as {} the loop ends at once,
            // seen stays 0 and the check below throws, while any index other than 0 throws
            // UnknownFieldException.
            seen = 0
            loop@ while (true) {
                when (val i = dec.decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> break@loop
                    0 -> {
                        circleId = dec.decodeIntElement(descriptor, 0)
                        seen = 1
                    }
                    else -> throw UnknownFieldException(i)
                }
            }
        }
        
        // The structure is closed before the missing-field check, so the decoder finishes it even
        // when decoding then fails.
        dec.endStructure(descriptor)
        if ((seen and 1) != 1) {
            throwMissingFieldException(seen, 1, descriptor)
        }
        return CircleShowRoute(circleId)
    }

    override fun serialize(encoder: Encoder, value: CircleShowRoute) {
        val enc = encoder.beginStructure(descriptor)
        
        enc.encodeIntElement(descriptor, 0, value.circleId)
        
        enc.endStructure(descriptor)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY
}
