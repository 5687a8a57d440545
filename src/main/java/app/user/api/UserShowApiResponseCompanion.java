package app.user.api;

/**
 * Holds no state; serializer() returns the shared UserShowApiResponse serializer.
 */
public final class UserShowApiResponseCompanion {

    public UserShowApiResponseCompanion() {
    }

    public final dp.c serializer() {
        return UserShowApiResponseSerializer.INSTANCE;
    }
}
