/*
 * Exposes QuestionResourceSerializer.INSTANCE through serializer(); the class keeps no fields of
 * its own.
 */
package app.network.resource;

public final class QuestionResourceCompanion {
    public final kotlinx.serialization.KSerializer serializer() {
        return QuestionResourceSerializer.INSTANCE;
    }
}
