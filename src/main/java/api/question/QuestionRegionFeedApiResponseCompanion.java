/*
 * Returns the shared QuestionRegionFeedApiResponseSerializer instance from serializer() on each
 * call.
 */
package api.question;

import kotlinx.serialization.KSerializer;

public final class QuestionRegionFeedApiResponseCompanion {
    public final KSerializer serializer() {
        return QuestionRegionFeedApiResponseSerializer.INSTANCE;
    }
}
