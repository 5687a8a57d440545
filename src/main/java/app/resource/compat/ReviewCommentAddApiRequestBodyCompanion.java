package app.resource.compat;

public final class ReviewCommentAddApiRequestBodyCompanion {
    /**
     * Returns the static ReviewCommentAddApiRequestBodySerializer.INSTANCE field as this type's
     * serializer.
     */
    public final dp.c serializer() {
        return ReviewCommentAddApiRequestBodySerializer.INSTANCE;
    }
}
