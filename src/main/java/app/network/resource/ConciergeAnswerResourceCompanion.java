/*
 * Exposes ConciergeAnswerResourceSerializer.INSTANCE through serializer(); the class keeps no
 * fields.
 */
package app.network.resource;

public final class ConciergeAnswerResourceCompanion {
    public final kotlinx.serialization.KSerializer serializer() {
        return ConciergeAnswerResourceSerializer.INSTANCE;
    }
}
