/*
 * Converts QuestionSetResource to and from a three-element structure of type, conditions and
 * contents. type is a plain string, and conditions goes through ConditionsSerializer wrapped to
 * accept null. contents uses the serializer at position 2 of QuestionSetResource.serializers and
 * is read as a list of raw JsonElement values. Decoding sets one bit per element seen and builds
 * the object only when all three are present, and serializing writes the elements in the same
 * index order.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
// The plugin's primitive serializers and descriptor class are internal to kotlinx.serialization.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.network.resource

import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

@OptIn(InternalSerializationApi::class)
object QuestionSetResourceSerializer : GeneratedSerializer<QuestionSetResource> {

    /**
     * All three keys are required, so a conditions key must be present even when its value is
     * null.
     */
    override val descriptor: SerialDescriptor = object :
        PluginGeneratedSerialDescriptor(
            serialName = "com.mivalin.meldevel.infra.network.resource.QuestionSetResource",
            generatedSerializer = this,
            elementsCount = 3
        ) {
        init {
            addElement("type", isOptional = false)
            addElement("conditions", isOptional = false)
            addElement("contents", isOptional = false)
        }
    }

    /**
     * Only position 2 is taken from QuestionSetResource.serializers. The !! throws if that entry
     * is null, and .value creates the serializer on first use.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return QuestionSetResource.serializers.let {
            arrayOf(
                StringSerializer,
                ConditionsSerializer.nullable,
                it[2]!!.value
            )
        }
    }

    override fun deserialize(decoder: Decoder): QuestionSetResource {
        val composite = decoder.beginStructure(descriptor)
        val serializers = QuestionSetResource.serializers
        var setterCalled = 0
        var type = ""
        var conditions: Conditions? = null
        // contents starts as null although the constructor needs a list. The mask check ensures
        // element 2 was decoded before the cast to List<JsonElement>.
        var contents: List<JsonElement>? = null

        if (composite.decodeSequentially()) {
            type = composite.decodeStringElement(descriptor, 0)
            setterCalled = setterCalled or 0b000000001
            // conditions is read with ConditionsSerializer directly, and the nullable element call
            // accepts an explicit null while still setting bit 1.
            conditions = composite.decodeNullableSerializableElement(descriptor, 1, ConditionsSerializer) as Conditions?
            setterCalled = setterCalled or 0b000000010
            contents = composite.decodeSerializableElement(descriptor, 2, serializers[2]!!.value) as List<JsonElement>?
            setterCalled = setterCalled or 0b000000100
        } else {
            // Keyed path: order follows the input, and a repeated key overwrites the value and
            // passes the earlier one as previousValue. An index above 2 throws
            // UnknownFieldException.
            loop@ while (true) {
                when (val index = composite.decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> break@loop
                    0 -> {
                        type = composite.decodeStringElement(descriptor, 0)
                        setterCalled = setterCalled or 0b000000001
                    }
                    1 -> {
                        conditions = composite.decodeNullableSerializableElement(descriptor, 1, ConditionsSerializer, conditions) as Conditions?
                        setterCalled = setterCalled or 0b000000010
                    }
                    2 -> {
                        contents = composite.decodeSerializableElement(descriptor, 2, serializers[2]!!.value, contents) as List<JsonElement>?
                        setterCalled = setterCalled or 0b000000100
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        composite.endStructure(descriptor)
        return kotlin.run {
            // Example: input with only type and contents gives 0b101 = 5, so 5 and 7 is not 7 and
            // throwMissingFieldException names conditions. A conditions key set to null gives 7
            // and passes.
            if (7 != (setterCalled and 7)) kotlinx.serialization.internal.throwMissingFieldException(setterCalled, 7, descriptor)
            QuestionSetResource(
                type as String,
                conditions as Conditions?,
                contents as List<JsonElement>,
            )
        }
    }

    /**
     * The cast is unchecked and lets the list serializer from the companion array accept
     * value.contents as Any?.
     */
    @Suppress("UNCHECKED_CAST")
    override fun serialize(encoder: Encoder, value: QuestionSetResource) {
        val composite = encoder.beginStructure(descriptor)
        val serializers = QuestionSetResource.serializers
        composite.encodeStringElement(descriptor, 0, value.type)
        composite.encodeNullableSerializableElement(descriptor, 1, ConditionsSerializer, value.conditions)
        // This is the same position 2 serializer that deserialize uses, so contents is read and
        // written through one serializer.
        composite.encodeSerializableElement(descriptor, 2, serializers[2]!!.value as SerializationStrategy<Any?>, value.contents)
        composite.endStructure(descriptor)
    }
}
