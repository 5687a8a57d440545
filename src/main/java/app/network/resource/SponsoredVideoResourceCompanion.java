/*
 * Exposes SponsoredVideoResourceSerializer.INSTANCE through serializer(); the class keeps no
 * fields of its own.
 */
package app.network.resource;

public final class SponsoredVideoResourceCompanion {
    public final kotlinx.serialization.KSerializer serializer() {
        return SponsoredVideoResourceSerializer.INSTANCE;
    }
}
