/*
 * Returns a new TimeFormatSerializer built with argument 0 on each call.
 */
package model.datetime;

import app.serial.converter.TimeFormatSerializer;

import kotlinx.serialization.KSerializer;

public final class SerializerProviderZero {
    public final KSerializer serializer() {
        return new TimeFormatSerializer(0);
    }
}
