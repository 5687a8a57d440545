package app.model.serial2;

public final class SponsoredVideoListApiRequestBodyCompanion {

    /**
     * Returns the shared serializer instance. Every call yields the same object.
     */
    public final dp.c
    serializer() { return SponsoredVideoListApiRequestBodySerializer.INSTANCE;
    }
}
