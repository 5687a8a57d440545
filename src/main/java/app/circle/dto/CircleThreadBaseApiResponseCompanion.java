/*
 * Returns the CircleThreadBaseApiResponseSerializer singleton, so every caller shares one
 * serializer.
 */
package app.circle.dto;

public final class CircleThreadBaseApiResponseCompanion {
    public final kotlinx.serialization.KSerializer serializer() {
        return CircleThreadBaseApiResponseSerializer.INSTANCE;
    }
}
