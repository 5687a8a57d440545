/*
 * Exposes HomeTabContentsOrderResourceSerializer.INSTANCE through serializer(); the class keeps no
 * fields.
 */
package app.network.resource;

public final class HomeTabContentsOrderResourceCompanion {
    public final kotlinx.serialization.KSerializer serializer() {
        return HomeTabContentsOrderResourceSerializer.INSTANCE;
    }
}
