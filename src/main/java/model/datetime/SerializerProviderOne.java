/*
 * Returns a new TimeFormatSerializer built with argument 1 on each call.
 */
package model.datetime;

import app.serial.converter.TimeFormatSerializer;

import kotlinx.serialization.KSerializer;

public final class SerializerProviderOne {
    public final KSerializer serializer() {
        return new TimeFormatSerializer(1);
    }
}
