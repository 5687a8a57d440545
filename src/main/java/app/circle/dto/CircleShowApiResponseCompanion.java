/*
 * Returns the CircleShowApiResponseSerializer singleton, so every caller shares one serializer.
 */
package app.circle.dto;

public final class CircleShowApiResponseCompanion {
    public final kotlinx.serialization.KSerializer serializer() {
        return CircleShowApiResponseSerializer.INSTANCE;
    }
}
