/*
 * Returns the shared QuestionCategoryFeedApiResponseSerializer instance from serializer() on each
 * call.
 */
package api.question;

import kotlinx.serialization.KSerializer;

public final class QuestionCategoryFeedApiResponseCompanion {
    public final KSerializer serializer() {
        return QuestionCategoryFeedApiResponseSerializer.INSTANCE;
    }
}
