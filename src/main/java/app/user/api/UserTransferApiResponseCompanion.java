package app.user.api;

/**
 * Holds no state; serializer() returns the shared UserTransferApiResponse serializer.
 */
public final class UserTransferApiResponseCompanion {

    public UserTransferApiResponseCompanion() {
    }

    public final dp.c serializer() {
        return UserTransferApiResponseSerializer.INSTANCE;
    }
}
