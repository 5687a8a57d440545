/*
 * Returns the CircleJoinStatusApiResponseSerializer singleton, so every caller shares one
 * serializer.
 */
package app.circle.dto;

public final class CircleJoinStatusApiResponseCompanion {
    public final kotlinx.serialization.KSerializer serializer() {
        return CircleJoinStatusApiResponseSerializer.INSTANCE;
    }
}
