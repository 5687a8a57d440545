package app.user.api;

/**
 * Holds no state; serializer() returns the shared UserEditApiResponse serializer.
 */
public final class UserEditApiResponseCompanion {

    public UserEditApiResponseCompanion() {
    }

    public final dp.c serializer() {
        return UserEditApiResponseSerializer.INSTANCE;
    }
}
