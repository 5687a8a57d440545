package app.network.resource;

public final class ConciergeQuestionResourceCompanion {
    /**
     * Returns the static ConciergeQuestionResourceSerializer.INSTANCE field as this type's
     * serializer.
     */
    public final dp.c serializer() {
        return ConciergeQuestionResourceSerializer.INSTANCE;
    }
}
