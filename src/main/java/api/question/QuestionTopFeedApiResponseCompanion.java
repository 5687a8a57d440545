package api.question;

import kotlinx.serialization.KSerializer;

public final class QuestionTopFeedApiResponseCompanion {
    /**
     * Returns the single shared QuestionTopFeedApiResponse serializer on every call.
     */
    public final KSerializer serializer() {
        return QuestionTopFeedApiResponseSerializer.INSTANCE;
    }
}
