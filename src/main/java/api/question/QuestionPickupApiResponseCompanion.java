package api.question;

import kotlinx.serialization.KSerializer;

public final class QuestionPickupApiResponseCompanion {
    /**
     * Returns the QuestionPickupApiResponse serializer that the serialization plugin generates.
     */
    public final KSerializer serializer() {
        return QuestionPickupApiResponse.Companion.serializer();
    }
}
