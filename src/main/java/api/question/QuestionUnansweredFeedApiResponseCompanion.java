/*
 * Returns the shared QuestionUnansweredFeedApiResponseSerializer instance from serializer() on
 * each call.
 */
package api.question;

import kotlinx.serialization.KSerializer;

public final class QuestionUnansweredFeedApiResponseCompanion {
    public final KSerializer serializer() {
        return QuestionUnansweredFeedApiResponseSerializer.INSTANCE;
    }
}
