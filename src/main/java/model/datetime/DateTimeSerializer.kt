package model.datetime

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.DateTimeFormatter

/**
 * The API's date-time text: the offset and the zone name sections are optional when read, and
 * [DateTime.format] writes it back.
 */
object DateTimeSerializer : KSerializer<DateTime> {
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("model.datetime.DateTime", PrimitiveKind.STRING)

    override fun deserialize(decoder: Decoder): DateTime =
        DateTime(ZonedDateTime.parse(decoder.decodeString(), DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss[Z][zzz]")))

    override fun serialize(encoder: Encoder, value: DateTime) {
        encoder.encodeString(value.format())
    }
}
