package app.user.api;

/**
 * Holds no state; serializer() returns the shared UserLinkedAccountsAuAttachApiResponse
 * serializer.
 */
public final class UserLinkedAccountsAuAttachApiResponseCompanion {

    public UserLinkedAccountsAuAttachApiResponseCompanion() {
    }

    public final dp.c serializer() {
        return UserLinkedAccountsAuAttachApiResponseSerializer.INSTANCE;
    }
}
