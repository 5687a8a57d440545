package app.network.resource;

public final class AnswerRequestResourceCompanion {
    /**
     * Returns the static AnswerRequestResourceSerializer.INSTANCE field as this type's serializer.
     */
    public final dp.c serializer() {
        return AnswerRequestResourceSerializer.INSTANCE;
    }
}
