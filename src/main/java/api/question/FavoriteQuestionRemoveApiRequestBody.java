package api.question;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlinx.serialization.Serializable;

/**
 * A request body carrying one question id. Equality and hashCode compare questionId alone.
 */
@Serializable
@StabilityInferred(parameters = 1)
public final class FavoriteQuestionRemoveApiRequestBody {
    public static final FavoriteQuestionRemoveApiRequestBodyCompanion Companion = new FavoriteQuestionRemoveApiRequestBodyCompanion();
    public final int questionId;

    // Deserialization constructor; bit 0 of seen marks questionId as present
    public FavoriteQuestionRemoveApiRequestBody(int seen, int questionId) {
        // If bit 0 is clear, the missing field is reported with required mask 1. Should that call
        // return, throw null raises a NullPointerException, so no instance exists without an id.
        if ((seen & 1) != 0) {
            this.questionId = questionId;
        } else {
            hp.d1.k(FavoriteQuestionRemoveApiRequestBodySerializer.INSTANCE.getDescriptor(), seen, 1);
            throw null;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FavoriteQuestionRemoveApiRequestBody)) {
            return false;
        }
        FavoriteQuestionRemoveApiRequestBody favoriteQuestionRemoveApiRequestBody = (FavoriteQuestionRemoveApiRequestBody) obj;
        return this.questionId == favoriteQuestionRemoveApiRequestBody.questionId;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.questionId);
    }

    @Override
    public final String toString() {
        return androidx.compose.animation.c.q(this.questionId, "FavoriteQuestionRemoveApiRequestBody(questionId=", ")");
    }

    /**
     * A direct constructor for callers, with no presence mask to check.
     */
    public FavoriteQuestionRemoveApiRequestBody(int questionId) {
        this.questionId = questionId;
    }
}
