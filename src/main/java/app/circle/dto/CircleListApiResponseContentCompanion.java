/*
 * Returns the CircleListApiResponseContentSerializer singleton, so every caller shares one
 * serializer.
 */
package app.circle.dto;

public final class CircleListApiResponseContentCompanion {
    public final kotlinx.serialization.KSerializer serializer() {
        return CircleListApiResponseContentSerializer.INSTANCE;
    }
}
