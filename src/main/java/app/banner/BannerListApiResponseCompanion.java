package app.banner;

public final class BannerListApiResponseCompanion {

    public final dp.c serializer() {
        // Returns the shared serializer instance. Every call yields the same object.
        return BannerListApiResponseSerializer.INSTANCE; }
}
