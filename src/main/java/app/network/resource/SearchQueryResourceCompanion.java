/*
 * Exposes SearchQueryResourceSerializer.INSTANCE through serializer(); the class keeps no fields
 * of its own.
 */
package app.network.resource;

public final class SearchQueryResourceCompanion {
    public final kotlinx.serialization.KSerializer serializer() {
        return SearchQueryResourceSerializer.INSTANCE;
    }
}
