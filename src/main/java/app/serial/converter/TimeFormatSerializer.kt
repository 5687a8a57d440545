/*
 * Two kotlinx serializers map date values to and from JSON strings. TimeFormatSerializer handles
 * TimeFormat dates as yyyy-MM-dd text, and ISOTimeFormatSerializer handles DateTime values with a
 * pattern that may carry an offset or zone. Both read the string by passing the text and a pattern
 * to DateTimeResourceConverter. When writing, the first uses a threetenbp formatter and the second
 * calls DateTime.format().
 */
package app.serial.converter

import com.mivalin.meldevel.infra.TimeFormat
import datetime.DateTimeResourceConverter
import datetime.FormattedString
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import model.datetime.DateTime

object TimeFormatSerializer : KSerializer<TimeFormat> {
    /**
     * The descriptor is a primitive string kind, so the value is written as a bare JSON string and
     * not as an object.
     */
    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("TimeFormat.Date", PrimitiveKind.STRING)

    override fun deserialize(decoder: Decoder): TimeFormat {
        val str = decoder.decodeString()
        val localDate = DateTimeResourceConverter(FormattedString(str, "yyyy-MM-dd")).toLocalDate()
        return TimeFormat.Date(localDate)
    }

    override fun serialize(encoder: Encoder, value: TimeFormat) {
        // Only the Date variant can be written; any other TimeFormat subtype makes this cast throw
        // ClassCastException.
        val localDate = value as TimeFormat.Date
        // Formatter for the yyyy-MM-dd pattern
        val timeFormatter = org.threeten.bp.format.DateTimeFormatter.ofPattern("yyyy-MM-dd")
        val str = timeFormatter.format(localDate.value)
        encoder.encodeString(str)
    }
}

object ISOTimeFormatSerializer : KSerializer<DateTime> {
    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("TimeFormat.DateTime", PrimitiveKind.STRING)

    override fun deserialize(decoder: Decoder): DateTime {
        val str = decoder.decodeString()
        val zonedDateTime =
            DateTimeResourceConverter(FormattedString(str, "yyyy-MM-dd'T'HH:mm:ss[Z][zzz]")).toZonedDateTime()
        return DateTime(zonedDateTime)
    }

    override fun serialize(encoder: Encoder, value: DateTime) {
        encoder.encodeString(value.format())
    }
}
