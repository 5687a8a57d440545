package api.question;

import kotlinx.serialization.KSerializer;

public final class QuestionAnswerRequestFeedApiResponseCompanion {
    /**
     * Returns the QuestionAnswerRequestFeedApiResponse serializer that the serialization plugin generates.
     */
    public final KSerializer serializer() {
        return QuestionAnswerRequestFeedApiResponse.Companion.serializer();
    }
}
