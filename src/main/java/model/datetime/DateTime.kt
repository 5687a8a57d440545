package model.datetime

import kotlinx.serialization.Serializable
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.DateTimeFormatter
import app.serial.converter.ISOTimeFormatSerializer

/**
 * Serialization goes through ISOTimeFormatSerializer instead of a generated field serializer.
 */
@Serializable(with = ISOTimeFormatSerializer::class)
data class DateTime(val value: ZonedDateTime) {

    // Date and time with an optional offset section
    fun format(): String = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss[Z]").format(value)
}

/** The name the network resources and the infra code use for [DateTime]. */
typealias DateTime2 = DateTime
