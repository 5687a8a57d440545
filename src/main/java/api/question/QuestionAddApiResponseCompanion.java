/*
 * Returns the shared QuestionAddApiResponseSerializer instance from serializer() on each call.
 */
package api.question;

import kotlinx.serialization.KSerializer;

public final class QuestionAddApiResponseCompanion {
    public final KSerializer serializer() {
        return QuestionAddApiResponseSerializer.INSTANCE;
    }
}
