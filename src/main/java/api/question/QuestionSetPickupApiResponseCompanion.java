/*
 * Returns the shared QuestionSetPickupApiResponseSerializer instance from serializer() on each
 * call.
 */
package api.question;

import kotlinx.serialization.KSerializer;

public final class QuestionSetPickupApiResponseCompanion {
    public final KSerializer serializer() {
        return QuestionSetPickupApiResponseSerializer.INSTANCE;
    }
}
