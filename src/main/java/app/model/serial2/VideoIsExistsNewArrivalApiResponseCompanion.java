package app.model.serial2;

public final class VideoIsExistsNewArrivalApiResponseCompanion {

    /**
     * Returns the shared serializer instance. Every call yields the same object.
     */
    public final dp.c serializer() {
        return VideoIsExistsNewArrivalApiResponseSerializer.INSTANCE; }
}
