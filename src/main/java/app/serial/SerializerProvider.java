/*
 * Returns the shared PayloadSerializer instance as the KSerializer.
 */
package app.serial;

import kotlinx.serialization.KSerializer;

public final class SerializerProvider {

    public final KSerializer serializer() {
        return PayloadSerializer.INSTANCE;
    }
}
