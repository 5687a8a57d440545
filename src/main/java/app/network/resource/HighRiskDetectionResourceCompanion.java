/*
 * Exposes HighRiskDetectionResourceSerializer.INSTANCE through serializer(); the class keeps no
 * fields.
 */
package app.network.resource;

public final class HighRiskDetectionResourceCompanion {
    public final kotlinx.serialization.KSerializer serializer() {
        return HighRiskDetectionResourceSerializer.INSTANCE;
    }
}
