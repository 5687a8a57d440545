/*
 * Returns the shared QuestionRelatedApiResponseSerializer instance from serializer() on each call.
 */
package api.question;

import kotlinx.serialization.KSerializer;

public final class QuestionRelatedApiResponseCompanion {
    public final KSerializer serializer() {
        return QuestionRelatedApiResponseSerializer.INSTANCE;
    }
}
