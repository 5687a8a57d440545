/*
 * Exposes ReviewCommentAddApiRequestBodySerializer.INSTANCE through serializer(); the class keeps
 * no fields.
 */
package app.resource.compat;

public final class ReviewCommentAddApiRequestBodyCompanion {
    public final kotlinx.serialization.KSerializer serializer() {
        return ReviewCommentAddApiRequestBodySerializer.INSTANCE;
    }
}
