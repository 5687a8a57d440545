package app.network.resource;

public final class AwardHistoryCompanion {
    /**
     * Returns the static AwardHistorySerializer.INSTANCE field as this type's serializer.
     */
    public final dp.c serializer() {
        return AwardHistorySerializer.INSTANCE;
    }
}
