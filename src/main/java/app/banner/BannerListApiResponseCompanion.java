/*
 * Exposes the shared BannerListApiResponseSerializer singleton as a kotlinx.serialization
 * KSerializer through serializer().
 */
package app.banner;

public final class BannerListApiResponseCompanion {

    public final kotlinx.serialization.KSerializer serializer() {
        return BannerListApiResponseSerializer.INSTANCE; }
}
