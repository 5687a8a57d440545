/*
 * Exposes MuteTagsSearchFilterResourceSerializer.INSTANCE through serializer(); the class keeps no
 * fields.
 */
package app.network.resource;

public final class MuteTagsSearchFilterResourceCompanion {
    public final kotlinx.serialization.KSerializer serializer() {
        return MuteTagsSearchFilterResourceSerializer.INSTANCE;
    }
}
