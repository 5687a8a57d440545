/*
 * Returns the CircleJoinStatusApiRequestSerializer singleton, so every caller shares one
 * serializer.
 */
package app.circle.dto;

public final class CircleJoinStatusApiRequestCompanion {
    public final kotlinx.serialization.KSerializer serializer() {
        return CircleJoinStatusApiRequestSerializer.INSTANCE;
    }
}
