/*
 * Returns the serializer exposed by the companion of MileTroPeriodApiResponse.
 */
package app.miletro.api;

public final class MileTroPeriodApiResponseCompanion {
    public final kotlinx.serialization.KSerializer serializer() {
        return MileTroPeriodApiResponse.Companion.serializer();
    }
}
