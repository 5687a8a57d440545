package app.network.resource;

public final class UserFeatureResourceCompanion {
    /**
     * Returns the static UserFeatureResourceSerializer.INSTANCE field as this type's serializer.
     */
    public final dp.c serializer() {
        return UserFeatureResourceSerializer.INSTANCE;
    }
}
