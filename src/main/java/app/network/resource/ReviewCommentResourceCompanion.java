/*
 * Returns ReviewCommentResourceSerializer.INSTANCE; ReviewCommentResource.Companion holds an
 * instance of this class.
 */
package app.network.resource;

public final class ReviewCommentResourceCompanion {
    public final kotlinx.serialization.KSerializer serializer() {
        return ReviewCommentResourceSerializer.INSTANCE;
    }
}
