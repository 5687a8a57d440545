/*
 * Exposes QuestionSetResourceSerializer.INSTANCE through serializer(); the class keeps no fields
 * of its own.
 */
package app.network.resource;

public final class QuestionSetResourceCompanion {
    public final kotlinx.serialization.KSerializer serializer() {
        return QuestionSetResourceSerializer.INSTANCE;
    }
}
