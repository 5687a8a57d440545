package app.user.api;

public final class UserDeviceUpdateApiResponseCompanion {

    public UserDeviceUpdateApiResponseCompanion() {
    }

    public final kotlinx.serialization.KSerializer serializer() {
        // serializer() hands back UserDeviceUpdateApiResponseSerializer.INSTANCE as an untyped
        // KSerializer instead of building one per call.
        return UserDeviceUpdateApiResponseSerializer.INSTANCE;
    }
}
