/*
 * Exposes ConciergeQuestionResourceSerializer.INSTANCE through serializer(); the class keeps no
 * fields.
 */
package app.network.resource;

public final class ConciergeQuestionResourceCompanion {
    public final kotlinx.serialization.KSerializer serializer() {
        return ConciergeQuestionResourceSerializer.INSTANCE;
    }
}
