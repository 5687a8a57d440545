package app.serialization;

import kotlinx.serialization.KSerializer;

public final class SerializerProvider {
    /**
     * Always returns the same FeatureListApiResponse serializer.
     */
    public final KSerializer serializer() {
        return FeatureListApiResponse.Companion.serializer();
    }
}
