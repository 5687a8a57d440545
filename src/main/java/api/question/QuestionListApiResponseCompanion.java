/*
 * Returns the shared QuestionListApiResponseSerializer instance from serializer() on each call.
 */
package api.question;

import kotlinx.serialization.KSerializer;

public final class QuestionListApiResponseCompanion {
    public final KSerializer serializer() {
        return QuestionListApiResponseSerializer.INSTANCE;
    }
}
