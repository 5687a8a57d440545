package app.user.api;

/**
 * Holds no state; serializer() returns the shared UserLinkedAccountsGoogleAttach serializer.
 */
public final class UserLinkedAccountsGoogleAttachCompanion {

    public UserLinkedAccountsGoogleAttachCompanion() {
    }

    public final dp.c serializer() {
        return UserLinkedAccountsGoogleAttachSerializer.INSTANCE;
    }
}
