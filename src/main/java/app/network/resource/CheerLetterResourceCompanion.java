package app.network.resource;

public final class CheerLetterResourceCompanion {
    /**
     * Returns the static CheerLetterResourceSerializer.INSTANCE field as this type's serializer.
     */
    public final dp.c serializer() {
        return CheerLetterResourceSerializer.INSTANCE;
    }
}
