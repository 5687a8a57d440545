/*
 * Carries a single article id as a serializable request body, with equality, hashing and text form
 * all based on that id alone; the one-argument constructor is for ordinary callers and the masked
 * one for the generated serializer.
 */
package api.article;

import androidx.compose.runtime.internal.StabilityInferred;


@kotlinx.serialization.Serializable
@StabilityInferred(parameters = 1)
public final class FavoriteArticleApiRequest {

    public static final FavoriteArticleApiRequestCompanion Companion = new FavoriteArticleApiRequestCompanion();
    public final int articleId;

    // Used by the generated serializer; seenMask marks which fields were read.
    public FavoriteArticleApiRequest(int seenMask, int articleId) {
        // Bit 0 of seenMask stands for articleId, so a mask of 0 means the id was absent: the
        // missing-field exception is raised and throw null makes sure construction never
        // completes.
        if (1 != (seenMask & 1)) {
            kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(seenMask, 1, FavoriteArticleApiRequestSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.articleId = articleId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof FavoriteArticleApiRequest)) return false;
        FavoriteArticleApiRequest favoriteArticleApiRequest = (FavoriteArticleApiRequest) other;
        return this.articleId == favoriteArticleApiRequest.articleId;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.articleId);
    }

    @Override
    public final String toString() {
        return "FavoriteArticleApiRequest(articleId=" + this.articleId + ")";
    }

    /**
     * Sets the id directly, with no presence check, since the caller supplies it.
     */
    public FavoriteArticleApiRequest(int articleId) {
        this.articleId = articleId;
    }
}
