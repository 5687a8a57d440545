package api.question;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlinx.serialization.Serializable;

/**
 * A request body carrying one question id. Equality and hashCode depend only on questionId.
 */
@Serializable
@StabilityInferred(parameters = 1)
public final class FavoriteQuestionAddApiRequestBody {
    public static final FavoriteQuestionAddApiRequestBodyCompanion Companion = new FavoriteQuestionAddApiRequestBodyCompanion();
    public final int questionId;

    // Deserialization constructor; bit 0 of seen marks questionId as present
    public FavoriteQuestionAddApiRequestBody(int seen, int questionId) {
        // If bit 0 is clear, the missing field is reported with required mask 1. If that call
        // returns, throw null raises a NullPointerException, so construction never finishes
        // without an id.
        if ((seen & 1) != 0) {
            this.questionId = questionId;
        } else {
            hp.d1.k(FavoriteQuestionAddApiRequestBodySerializer.INSTANCE.getDescriptor(), seen, 1);
            throw null;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FavoriteQuestionAddApiRequestBody)) {
            return false;
        }
        FavoriteQuestionAddApiRequestBody favoriteQuestionAddApiRequestBody = (FavoriteQuestionAddApiRequestBody) obj;
        return this.questionId == favoriteQuestionAddApiRequestBody.questionId;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.questionId);
    }

    @Override
    public final String toString() {
        return androidx.compose.animation.c.q(this.questionId, "FavoriteQuestionAddApiRequestBody(questionId=", ")");
    }

    /**
     * A direct constructor for callers, with no presence mask involved.
     */
    public FavoriteQuestionAddApiRequestBody(int questionId) {
        this.questionId = questionId;
    }
}
