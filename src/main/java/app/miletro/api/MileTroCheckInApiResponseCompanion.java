/*
 * Returns the serializer exposed by the companion of MileTroCheckInApiResponse.
 */
package app.miletro.api;

public final class MileTroCheckInApiResponseCompanion {
    public final kotlinx.serialization.KSerializer serializer() {
        return MileTroCheckInApiResponse.Companion.serializer();
    }
}
