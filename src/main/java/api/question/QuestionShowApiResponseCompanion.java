package api.question;

import kotlinx.serialization.KSerializer;

public final class QuestionShowApiResponseCompanion {
    /**
     * Returns the single shared QuestionShowApiResponse serializer on every call.
     */
    public final KSerializer serializer() {
        return QuestionShowApiResponseSerializer.INSTANCE;
    }
}
