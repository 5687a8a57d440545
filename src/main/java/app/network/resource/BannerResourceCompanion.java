/*
 * Exposes BannerResourceSerializer.INSTANCE through serializer(); the class keeps no fields of its
 * own.
 */
package app.network.resource;

public final class BannerResourceCompanion {
    public final kotlinx.serialization.KSerializer serializer() {
        return BannerResourceSerializer.INSTANCE;
    }
}
