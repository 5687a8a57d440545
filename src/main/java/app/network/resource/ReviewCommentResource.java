/*
 * Holds a comment id and a review id as an immutable pair of ints, created only through the
 * deserialization constructor, which needs both properties present; equals, hashCode and toString
 * use both fields.
 */
package app.network.resource;

import androidx.compose.runtime.internal.StabilityInferred;

@kotlinx.serialization.Serializable
@StabilityInferred(parameters = 1)
public final class ReviewCommentResource {
    public final int id;
    public final int reviewId;
    public static final ReviewCommentResourceCompanion Companion = new ReviewCommentResourceCompanion();

    /**
     * seen carries one presence bit per property; only when bits 0 and 1 are both set, as in
     * seen=3, are id and reviewId stored, otherwise seen=1 or 2 throws.
     */
    public ReviewCommentResource(int seen, int id, int reviewId) {
        if (3 != (seen & 3)) {
            kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(seen, 3, ReviewCommentResourceSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        this.reviewId = reviewId;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ReviewCommentResource)) {
            return false;
        }
        ReviewCommentResource reviewCommentResource = (ReviewCommentResource) o;
        return this.id == reviewCommentResource.id && this.reviewId == reviewCommentResource.reviewId;
    }

    @Override
    public final int hashCode() {
        // Computes 31*id + reviewId; id 4 with reviewId 7 hashes to 124 + 7 = 131.
        return Integer.hashCode(this.reviewId) + (Integer.hashCode(this.id) * 31);
    }

    @Override
    public final String toString() {
        return "ReviewCommentResource(id=" + this.id + ", reviewId=" + this.reviewId + ")";
    }
}
