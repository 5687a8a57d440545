/*
 * Exposes AnswerRequestResourceSerializer.INSTANCE through serializer(); the class keeps no
 * fields.
 */
package app.network.resource;

public final class AnswerRequestResourceCompanion {
    public final kotlinx.serialization.KSerializer serializer() {
        return AnswerRequestResourceSerializer.INSTANCE;
    }
}
