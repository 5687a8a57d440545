package app.user.api;

/**
 * Holds no state; serializer() returns the shared UserDeviceUpdateApiResponse serializer.
 */
public final class UserDeviceUpdateApiResponseCompanion {

    public UserDeviceUpdateApiResponseCompanion() {
    }

    public final dp.c serializer() {
        return UserDeviceUpdateApiResponseSerializer.INSTANCE;
    }
}
