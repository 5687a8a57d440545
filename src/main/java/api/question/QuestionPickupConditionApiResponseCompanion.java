package api.question;

import kotlinx.serialization.KSerializer;

public final class QuestionPickupConditionApiResponseCompanion {
    /**
     * Returns the single shared QuestionPickupConditionApiResponse serializer on every call.
     */
    public final KSerializer serializer() {
        return QuestionPickupConditionApiResponseSerializer.INSTANCE;
    }
}
