/*
 * Exposes SuggestQueryByChildAgeResourceSerializer.INSTANCE through serializer(); the class keeps
 * no fields.
 */
package app.network.resource;

public final class SuggestQueryByChildAgeResourceCompanion {
    public final kotlinx.serialization.KSerializer serializer() {
        return SuggestQueryByChildAgeResourceSerializer.INSTANCE;
    }
}
