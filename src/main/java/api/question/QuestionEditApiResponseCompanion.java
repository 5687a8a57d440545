/*
 * Returns the shared QuestionEditApiResponseSerializer instance from serializer() on each call.
 */
package api.question;

import kotlinx.serialization.KSerializer;

public final class QuestionEditApiResponseCompanion {
    public final KSerializer serializer() {
        return QuestionEditApiResponseSerializer.INSTANCE;
    }
}
