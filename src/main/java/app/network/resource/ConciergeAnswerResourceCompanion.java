package app.network.resource;

public final class ConciergeAnswerResourceCompanion {
    /**
     * Returns the static ConciergeAnswerResourceSerializer.INSTANCE field as this type's
     * serializer.
     */
    public final dp.c serializer() {
        return ConciergeAnswerResourceSerializer.INSTANCE;
    }
}
