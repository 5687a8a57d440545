package app.network.resource;

public final class HighRiskDetectionResourceCompanion {
    public final dp.c serializer() {
        // Returns the static HighRiskDetectionResourceSerializer.INSTANCE field as this type's
        // serializer.
        return HighRiskDetectionResourceSerializer.INSTANCE;
    }
}
