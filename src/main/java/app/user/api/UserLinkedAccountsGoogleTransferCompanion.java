package app.user.api;

/**
 * Holds no state; serializer() returns the shared UserLinkedAccountsGoogleTransfer serializer.
 */
public final class UserLinkedAccountsGoogleTransferCompanion {

    public UserLinkedAccountsGoogleTransferCompanion() {
    }

    public final dp.c serializer() {
        return UserLinkedAccountsGoogleTransferSerializer.INSTANCE;
    }
}
