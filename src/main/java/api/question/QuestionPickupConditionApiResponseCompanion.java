package api.question;

import kotlinx.serialization.KSerializer;

public final class QuestionPickupConditionApiResponseCompanion {
    /**
     * Returns the QuestionPickupConditionApiResponse serializer that the serialization plugin generates.
     */
    public final KSerializer serializer() {
        return QuestionPickupConditionApiResponse.Companion.serializer();
    }
}
