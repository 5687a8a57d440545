package api.question;

import kotlinx.serialization.KSerializer;

public final class QuestionTopFeedApiResponseCompanion {
    /**
     * Returns the QuestionTopFeedApiResponse serializer that the serialization plugin generates.
     */
    public final KSerializer serializer() {
        return QuestionTopFeedApiResponse.Companion.serializer();
    }
}
