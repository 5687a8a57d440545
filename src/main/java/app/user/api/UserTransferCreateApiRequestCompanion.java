package app.user.api;

/**
 * Holds no state; serializer() returns the shared UserTransferCreateApiRequest serializer.
 */
public final class UserTransferCreateApiRequestCompanion {

    public UserTransferCreateApiRequestCompanion() {
    }

    public final dp.c serializer() {
        return UserTransferCreateApiRequestSerializer.INSTANCE;
    }
}
