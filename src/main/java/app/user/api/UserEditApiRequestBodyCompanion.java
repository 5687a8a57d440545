package app.user.api;

/**
 * Holds no state; serializer() returns the shared UserEditApiRequestBody serializer.
 */
public final class UserEditApiRequestBodyCompanion {

    public UserEditApiRequestBodyCompanion() {
    }

    public final dp.c serializer() {
        return UserEditApiRequestBodySerializer.INSTANCE;
    }
}
