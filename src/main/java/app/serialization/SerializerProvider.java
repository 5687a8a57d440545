package app.serialization;

import kotlinx.serialization.KSerializer;

public final class SerializerProvider {
    /**
     * Always returns the same FeatureListApiResponseSerializer.INSTANCE.
     */
    public final c serializer() {
        return FeatureListApiResponseSerializer.INSTANCE;
    }
}
