package app.network.resource;

public final class SuggestQueryByChildAgeResourceCompanion {
    public final dp.c serializer() {
        // Returns the static SuggestQueryByChildAgeResourceSerializer.INSTANCE field as this
        // type's serializer.
        return SuggestQueryByChildAgeResourceSerializer.INSTANCE;
    }
}
