/*
 * Returns the ThreadPostedContentSerializer singleton, so every caller shares one serializer.
 */
package app.circle.dto;

public final class ThreadPostedContentCompanion {
    public final kotlinx.serialization.KSerializer serializer() {
        return ThreadPostedContentSerializer.INSTANCE;
    }
}
