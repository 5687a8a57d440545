package app.network.resource;

public final class SampleConciergeQuestionCompanion {
    /**
     * Returns the static SampleConciergeQuestionSerializer.INSTANCE field as this type's
     * serializer.
     */
    public final dp.c serializer() {
        return SampleConciergeQuestionSerializer.INSTANCE;
    }
}
