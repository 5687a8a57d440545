/*
 * Exposes AnswerResourceSerializer.INSTANCE through serializer(); the class keeps no fields of its
 * own.
 */
package app.network.resource;

public final class AnswerResourceCompanion {
    public final kotlinx.serialization.KSerializer serializer() {
        return AnswerResourceSerializer.INSTANCE;
    }
}
