/*
 * Returns the ThreadContentSerializer singleton, so every caller shares one serializer.
 */
package app.circle.dto;

public final class ThreadContentCompanion {
    public final kotlinx.serialization.KSerializer serializer() {
        return ThreadContentSerializer.INSTANCE;
    }
}
