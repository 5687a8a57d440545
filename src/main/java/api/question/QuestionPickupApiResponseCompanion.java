package api.question;

import kotlinx.serialization.KSerializer;

public final class QuestionPickupApiResponseCompanion {
    /**
     * Returns the single shared QuestionPickupApiResponse serializer on every call.
     */
    public final KSerializer serializer() {
        return QuestionPickupApiResponseSerializer.INSTANCE;
    }
}
