package api.question;

import kotlinx.serialization.KSerializer;

public final class QuestionAnswererApiResponseCompanion {
    /**
     * Returns the QuestionAnswererApiResponse serializer that the serialization plugin generates.
     */
    public final KSerializer serializer() {
        return QuestionAnswererApiResponse.Companion.serializer();
    }
}
