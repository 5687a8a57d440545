/*
 * Returns the shared FavoriteQuestionRemoveApiRequestBodySerializer instance from serializer(),
 * the same object on every call.
 */
package api.question;

import kotlinx.serialization.KSerializer;

public final class FavoriteQuestionRemoveApiRequestBodyCompanion {
    public final KSerializer serializer() {
        return FavoriteQuestionRemoveApiRequestBodySerializer.INSTANCE;
    }
}
