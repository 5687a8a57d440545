package app.network.resource;

public final class AppUserResourceCompanion {
    /**
     * Returns the static AppUserResourceSerializer.INSTANCE field as this type's serializer.
     */
    public final dp.c serializer() {
        return AppUserResourceSerializer.INSTANCE;
    }
}
