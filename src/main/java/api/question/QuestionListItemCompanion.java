/*
 * Returns the shared QuestionListItemSerializer instance from serializer() on each call.
 */
package api.question;

import kotlinx.serialization.KSerializer;

public final class QuestionListItemCompanion {
    public final KSerializer serializer() {
        return QuestionListItemSerializer.INSTANCE;
    }
}
