/*
 * Exposes CityResourceSerializer.INSTANCE through serializer(); the class keeps no fields of its
 * own.
 */
package app.network.resource;

public final class CityResourceCompanion {
    public final kotlinx.serialization.KSerializer serializer() {
        return CityResourceSerializer.INSTANCE;
    }
}
