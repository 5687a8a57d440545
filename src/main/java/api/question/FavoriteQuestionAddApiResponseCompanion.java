/*
 * Returns the shared FavoriteQuestionAddApiResponseSerializer instance from serializer() on each
 * call.
 */
package api.question;

import kotlinx.serialization.KSerializer;

public final class FavoriteQuestionAddApiResponseCompanion {
    public final KSerializer serializer() {
        return FavoriteQuestionAddApiResponseSerializer.INSTANCE;
    }
}
