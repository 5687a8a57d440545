package app.user.api;

/**
 * Holds no state; serializer() returns the shared UserRegisterApiResponse serializer.
 */
public final class UserRegisterApiResponseCompanion {

    public UserRegisterApiResponseCompanion() {
    }

    public final dp.c serializer() {
        return UserRegisterApiResponseSerializer.INSTANCE;
    }
}
