/*
 * Returns the serializer from CircleThreadUnreadApiResponse.Content's companion rather than a
 * dedicated one.
 */
package app.circle.dto;

public final class CircleUnreadContentCompanion {
    public final kotlinx.serialization.KSerializer serializer() {
        return CircleThreadUnreadApiResponse.Content.Companion.serializer();
    }
}
