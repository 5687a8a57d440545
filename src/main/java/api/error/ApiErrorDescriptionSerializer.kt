package api.error

import hp.d1
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

/**
 * Serializer for ApiErrorDescription. Element indexes 0 to 3 must stay in the same order in the
 * descriptor, childSerializers, deserialize and serialize.
 */
public object ApiErrorDescriptionSerializer : GeneratedSerializer<ApiErrorDescription> {
    override val descriptor: SerialDescriptor

    init {
        // The serial name and the element count of 4 describe this structure to formats. The
        // element names are the keys on the wire.
        val pluginClass = PluginGeneratedSerialDescriptor("com.mivalin.meldevel.infra.network.api.ApiErrorDescription", this, 4)
        // The false flag marks each element as not optional, so all four keys are expected on
        // input.
        pluginClass.addElement("resource", false)
        pluginClass.addElement("field", false)
        pluginClass.addElement("code", false)
        pluginClass.addElement("message", false)
        descriptor = pluginClass
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            x0.c.j(StringSerializer), 
            x0.c.j(StringSerializer), 
            IntSerializer, 
            StringSerializer
        )
    }

    public override fun deserialize(decoder: Decoder): ApiErrorDescription {
        val desc = descriptor
        val dec = decoder.beginStructure(desc)
        var resource: String?
        var field: String?
        var code: Int
        var message: String?
        var bits: Int
        // In sequential mode the format gives every element in index order, so all bits are set at
        // once instead of one by one.
        if (dec.decodeSequentially()) {
            val s = StringSerializer
            resource = dec.decodeNullableSerializableElement(desc, 0, s, null) as String?
            field = dec.decodeNullableSerializableElement(desc, 1, s, null) as String?
            code = dec.decodeIntElement(desc, 2)
            message = dec.decodeStringElement(desc, 3)
            // 15 is binary 1111: one bit for each of the four element indexes.
            bits = 15
        } else {
            code = 0
            var loop = true
            resource = null
            field = null
            message = null
            bits = 0
            // In keyed mode keys may arrive in any order or be absent. Each key read sets its own
            // bit (index 2 sets 4), so the constructor can tell which keys were missing.
            while (loop) {
                val i = dec.decodeElementIndex(desc)
                when (i) {
                    -1 -> loop = false
                    0 -> {
                        resource = dec.decodeNullableSerializableElement(desc, 0, StringSerializer, resource) as String?
                        bits = bits or 1
                    }
                    1 -> {
                        field = dec.decodeNullableSerializableElement(desc, 1, StringSerializer, field) as String?
                        bits = bits or 2
                    }
                    2 -> {
                        code = dec.decodeIntElement(desc, 2)
                        bits = bits or 4
                    }
                    3 -> {
                        message = dec.decodeStringElement(desc, 3)
                        bits = bits or 8
                    }
                    else -> throw UnknownFieldException(i)
                }
            }
        }
        dec.endStructure(desc)
        // The bit mask is passed first. The internal constructor rejects the object unless all
        // four bits are set.
        return ApiErrorDescription(bits, resource, field, code, message)
    }

    public override fun serialize(encoder: Encoder, value: ApiErrorDescription) {
        val desc = descriptor
        val enc = encoder.beginStructure(desc)
        // resource and field may be null and go through the nullable path. code and message are
        // never null.
        enc.encodeNullableSerializableElement(desc, 0, StringSerializer, value.resource)
        enc.encodeNullableSerializableElement(desc, 1, StringSerializer, value.field)
        enc.encodeIntElement(desc, 2, value.code)
        enc.encodeStringElement(desc, 3, value.message)
        enc.endStructure(desc)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return d1.b
    }
}
