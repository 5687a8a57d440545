/*
 * Returns the shared FavoriteQuestionAddApiRequestBodySerializer instance from serializer() on
 * each call.
 */
package api.question;

import kotlinx.serialization.KSerializer;

public final class FavoriteQuestionAddApiRequestBodyCompanion {
    public final KSerializer serializer() {
        return FavoriteQuestionAddApiRequestBodySerializer.INSTANCE;
    }
}
