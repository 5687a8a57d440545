package api.question;

import kotlinx.serialization.KSerializer;

public final class QuestionAnswerRequestFeedApiResponseCompanion {
    /**
     * Returns the single shared QuestionAnswerRequestFeedApiResponse serializer on every call.
     */
    public final KSerializer serializer() {
        return QuestionAnswerRequestFeedApiResponseSerializer.INSTANCE;
    }
}
