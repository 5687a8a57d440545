/*
 * Returns the shared QuestionContentApiResponseSerializer instance from serializer() on each call.
 */
package api.question;

import kotlinx.serialization.KSerializer;

public final class QuestionContentApiResponseCompanion {
    public final KSerializer serializer() {
        return QuestionContentApiResponseSerializer.INSTANCE;
    }
}
