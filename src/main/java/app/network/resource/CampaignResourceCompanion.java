/*
 * Exposes CampaignResourceSerializer.INSTANCE through serializer(); the class keeps no fields of
 * its own.
 */
package app.network.resource;

public final class CampaignResourceCompanion {
    public final kotlinx.serialization.KSerializer serializer() {
        return CampaignResourceSerializer.INSTANCE;
    }
}
