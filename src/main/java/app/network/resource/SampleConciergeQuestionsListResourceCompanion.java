package app.network.resource;

public final class SampleConciergeQuestionsListResourceCompanion {
    /**
     * Returns the static SampleConciergeQuestionsListResourceSerializer.INSTANCE field as this
     * type's serializer.
     */
    public final dp.c serializer() {
        return SampleConciergeQuestionsListResourceSerializer.INSTANCE;
    }
}
