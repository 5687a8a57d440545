package app.network.resource;

public final class ConditionsCompanion {
    public final dp.c serializer() {
        // Returns the static ConditionsSerializer.INSTANCE field as this type's serializer.
        return ConditionsSerializer.INSTANCE;
    }
}
