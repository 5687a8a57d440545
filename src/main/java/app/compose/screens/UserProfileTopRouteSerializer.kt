/*
 * Serializes UserProfileTopRoute as a structure with a single required Int element, userId.
 * serialize writes that element at index 0. deserialize reads it either sequentially or by looping
 * over element indices, records in a bit mask whether it was seen, and fails when it was not. The
 * suppression lets this file reference the library's internal helpers.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.compose.screens

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
object UserProfileTopRouteSerializer : GeneratedSerializer<UserProfileTopRoute> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.mivalin.meldevel.feature.user.profile.compose.navigation.UserProfileTopRoute", this, 1)
            .apply { addElement("userId", isOptional = false) }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(Int.serializer())

    override fun serialize(encoder: Encoder, value: UserProfileTopRoute) {
        encoder.encodeStructure(descriptor) {
            encodeIntElement(descriptor, 0, value.userId)
        }
    }

    override fun deserialize(decoder: Decoder): UserProfileTopRoute {
        val composite = decoder.beginStructure(descriptor)
        // index works as the seen-fields mask, where bit 1 means userId was read; the sequential
        // path always reads it, so the mask starts at 1 there.
        var index = 1
        var value: Int
        if (composite.decodeSequentially()) {
            value = composite.decodeIntElement(descriptor, 0)
        } else {
            value = 0
            index = 0
            var done = false
            // Elements may arrive in any order or more than once; a repeated userId overwrites the
            // earlier value, and any other index throws UnknownFieldException.
            while (!done) {
                when (val i = composite.decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> done = true
                    0 -> { value = composite.decodeIntElement(descriptor, 0); index = 1 }
                    else -> throw UnknownFieldException(i)
                }
            }
        }
        composite.endStructure(descriptor)
        // userId is required
        if ((index and 1) != 1) {
            // For example, input with no elements leaves the mask at 0, and 0 and 1 is 0, so the
            // exception reports mask 0 against the required mask 1.
            throwMissingFieldException(index, 1, descriptor)
        }
        return UserProfileTopRoute(value)
    }
}
