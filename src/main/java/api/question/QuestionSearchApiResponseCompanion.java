/*
 * Returns the shared QuestionSearchApiResponseSerializer instance from serializer() on each call.
 */
package api.question;

import kotlinx.serialization.KSerializer;

public final class QuestionSearchApiResponseCompanion {
    public final KSerializer serializer() {
        return QuestionSearchApiResponseSerializer.INSTANCE;
    }
}
