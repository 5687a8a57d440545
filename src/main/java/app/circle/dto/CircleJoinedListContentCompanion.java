/*
 * Returns the CircleJoinedListContentSerializer singleton, so every caller shares one serializer.
 */
package app.circle.dto;

public final class CircleJoinedListContentCompanion {
    public final kotlinx.serialization.KSerializer serializer() {
        return CircleJoinedListContentSerializer.INSTANCE;
    }
}
