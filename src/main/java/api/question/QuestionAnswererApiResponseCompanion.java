package api.question;

import kotlinx.serialization.KSerializer;

public final class QuestionAnswererApiResponseCompanion {
    /**
     * Returns the single shared QuestionAnswererApiResponse serializer on every call.
     */
    public final KSerializer serializer() {
        return QuestionAnswererApiResponseSerializer.INSTANCE;
    }
}
