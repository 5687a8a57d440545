/*
 * Exposes ChildAnswerListContentResourceSerializer.INSTANCE through serializer(); the class keeps
 * no fields.
 */
package app.network.resource;

public final class ChildAnswerListContentResourceCompanion {
    public final kotlinx.serialization.KSerializer serializer() {
        return ChildAnswerListContentResourceSerializer.INSTANCE;
    }
}
