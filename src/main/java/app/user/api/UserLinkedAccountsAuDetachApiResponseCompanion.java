package app.user.api;

/**
 * Holds no state; serializer() returns the shared UserLinkedAccountsAuDetachApiResponse
 * serializer.
 */
public final class UserLinkedAccountsAuDetachApiResponseCompanion {

    public UserLinkedAccountsAuDetachApiResponseCompanion() {
    }

    public final dp.c serializer() {
        return UserLinkedAccountsAuDetachApiResponseSerializer.INSTANCE;
    }
}
