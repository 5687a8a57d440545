package app.user.api;

/**
 * Holds no state; serializer() returns the shared UserLinkedAccountsGoogleDetach serializer.
 */
public final class UserLinkedAccountsGoogleDetachCompanion {

    public UserLinkedAccountsGoogleDetachCompanion() {
    }

    public final dp.c serializer() {
        return UserLinkedAccountsGoogleDetachSerializer.INSTANCE;
    }
}
