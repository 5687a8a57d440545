/*
 * Exposes ReviewCommentAddApiResponseSerializer.INSTANCE through serializer(); the class keeps no
 * fields.
 */
package app.resource.compat;

public final class ReviewCommentAddApiResponseCompanion {
    public final kotlinx.serialization.KSerializer serializer() {
        return ReviewCommentAddApiResponseSerializer.INSTANCE;
    }
}
