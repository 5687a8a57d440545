package app.serialization;

import dp.c;

public final class SerializerProvider {
    /**
     * Always returns the same FeatureListApiResponseSerializer.INSTANCE.
     */
    public final c serializer() {
        return FeatureListApiResponseSerializer.INSTANCE;
    }
}
