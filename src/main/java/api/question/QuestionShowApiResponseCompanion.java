package api.question;

import kotlinx.serialization.KSerializer;

public final class QuestionShowApiResponseCompanion {
    /**
     * Returns the QuestionShowApiResponse serializer that the serialization plugin generates.
     */
    public final KSerializer serializer() {
        return QuestionShowApiResponse.Companion.serializer();
    }
}
