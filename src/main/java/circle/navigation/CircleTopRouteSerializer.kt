/*
 * Converts CircleTopRoute to and from kotlinx.serialization formats as a structure with one
 * optional int element, initialPageIndex. A missing value is not an error: deserialize falls back
 * to the no-argument CircleTopRoute constructor. serialize leaves the element out when it equals
 * TopPage.JOINED.ordinal, unless the format asks for defaults. The two sides therefore round-trip
 * only if that constructor's default equals the JOINED ordinal.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package circle.navigation

import com.mivalin.meldevel.feature.circle.top.compose.TopPage

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(kotlinx.serialization.InternalSerializationApi::class)
object CircleTopRouteSerializer : GeneratedSerializer<CircleTopRoute> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.mivalin.meldevel.feature.circle.top.compose.navigation.CircleTopRoute", this, 1).apply {
            // true marks the element as optional, so input without it decodes instead of throwing.
            addElement("initialPageIndex", true)
        }
    
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(IntSerializer)

    override fun deserialize(decoder: Decoder): CircleTopRoute {
        val dec = decoder.beginStructure(descriptor)
        // 読み込んだ要素のビットマスク
        var seen = 1
        var initialPageIndex: Int
        
        if (dec.decodeSequentially()) {
            initialPageIndex = dec.decodeIntElement(descriptor, 0)
        } else {
            // This 0 is never used when the element is absent, because the default constructor is
            // called instead.
            initialPageIndex = 0
            seen = 0
            loop@ while (true) {
                when (val i = dec.decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> break@loop
                    0 -> {
                        initialPageIndex = dec.decodeIntElement(descriptor, 0)
                        seen = 1
                    }
                    else -> throw UnknownFieldException(i)
                }
            }
        }
        
        dec.endStructure(descriptor)
        // initialPageIndex takes the route's default when it was not read.
        return if ((seen and 1) == 0) CircleTopRoute() else CircleTopRoute(initialPageIndex)
    }

    /**
     * Example: if initialPageIndex equals JOINED's ordinal and defaults are not requested, an
     * empty structure is written, and decoding it gives CircleTopRoute().
     */
    override fun serialize(encoder: Encoder, value: CircleTopRoute) {
        val output = encoder.beginStructure(descriptor)
        
        // JOINED 以外の場合、または既定値も出力する設定の場合のみ書き出す
        if (output.shouldEncodeElementDefault(descriptor, 0) || value.initialPageIndex != TopPage.JOINED.ordinal) {
            output.encodeIntElement(descriptor, 0, value.initialPageIndex)
        }
        
        output.endStructure(descriptor)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY
}
