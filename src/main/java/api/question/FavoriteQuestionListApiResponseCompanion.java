/*
 * Returns the shared FavoriteQuestionListApiResponseSerializer instance from serializer() on each
 * call.
 */
package api.question;

import kotlinx.serialization.KSerializer;

public final class FavoriteQuestionListApiResponseCompanion {
    public final KSerializer serializer() {
        return FavoriteQuestionListApiResponseSerializer.INSTANCE;
    }
}
