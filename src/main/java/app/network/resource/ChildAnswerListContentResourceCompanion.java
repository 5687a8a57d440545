package app.network.resource;

public final class ChildAnswerListContentResourceCompanion {
    /**
     * Returns the static ChildAnswerListContentResourceSerializer.INSTANCE field as this type's
     * serializer.
     */
    public final dp.c serializer() {
        return ChildAnswerListContentResourceSerializer.INSTANCE;
    }
}
