/*
 * Returns the serializer exposed by the companion of MileTroIsAvailableApiResponse.
 */
package app.miletro.api;

public final class MileTroIsAvailableApiResponseCompanion {
    public final kotlinx.serialization.KSerializer serializer() {
        return MileTroIsAvailableApiResponse.Companion.serializer();
    }
}
