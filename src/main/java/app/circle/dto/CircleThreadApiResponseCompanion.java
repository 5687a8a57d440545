/*
 * Returns the CircleThreadApiResponseSerializer singleton, so every caller shares one serializer.
 */
package app.circle.dto;

public final class CircleThreadApiResponseCompanion {
    public final kotlinx.serialization.KSerializer serializer() {
        return CircleThreadApiResponseSerializer.INSTANCE;
    }
}
