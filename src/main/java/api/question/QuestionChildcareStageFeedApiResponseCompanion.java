/*
 * Returns the shared QuestionChildcareStageFeedApiResponseSerializer instance from serializer(),
 * the same object each call.
 */
package api.question;

import kotlinx.serialization.KSerializer;

public final class QuestionChildcareStageFeedApiResponseCompanion {
    public final KSerializer serializer() {
        return QuestionChildcareStageFeedApiResponseSerializer.INSTANCE;
    }
}
