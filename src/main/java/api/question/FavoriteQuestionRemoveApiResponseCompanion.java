/*
 * Returns the shared FavoriteQuestionRemoveApiResponseSerializer instance from serializer() on
 * each call.
 */
package api.question;

import kotlinx.serialization.KSerializer;

public final class FavoriteQuestionRemoveApiResponseCompanion {
    public final KSerializer serializer() {
        return FavoriteQuestionRemoveApiResponseSerializer.INSTANCE;
    }
}
