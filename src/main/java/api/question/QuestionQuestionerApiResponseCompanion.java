/*
 * Returns the shared QuestionQuestionerApiResponseSerializer instance from serializer() on each
 * call.
 */
package api.question;

import kotlinx.serialization.KSerializer;

public final class QuestionQuestionerApiResponseCompanion {
    public final KSerializer serializer() {
        return QuestionQuestionerApiResponseSerializer.INSTANCE;
    }
}
