package app.network.resource;

public final class UserFullResourceCompanion {
    /**
     * Returns the static UserFullResourceSerializer.INSTANCE field as this type's serializer.
     */
    public final dp.c serializer() {
        return UserFullResourceSerializer.INSTANCE;
    }
}
