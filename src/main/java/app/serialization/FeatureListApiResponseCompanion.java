package app.serialization;

import kotlinx.serialization.KSerializer;

public final class FeatureListApiResponseCompanion {
    /**
     * Always returns the same FeatureListApiResponse serializer.
     */
    public final KSerializer serializer() {
        return FeatureListApiResponse.Companion.serializer();
    }
}
