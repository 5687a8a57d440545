package app.network.resource;

public final class SampleConciergeQuestionsResourceCompanion {
    /**
     * Returns the static SampleConciergeQuestionsResourceSerializer.INSTANCE field as this type's
     * serializer.
     */
    public final dp.c serializer() {
        return SampleConciergeQuestionsResourceSerializer.INSTANCE;
    }
}
