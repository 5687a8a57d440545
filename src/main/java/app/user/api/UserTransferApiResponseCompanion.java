package app.user.api;

public final class UserTransferApiResponseCompanion {

    public UserTransferApiResponseCompanion() {
    }

    public final kotlinx.serialization.KSerializer serializer() {
        // serializer() returns UserTransferApiResponseSerializer.INSTANCE as a raw KSerializer,
        // building nothing per call.
        return UserTransferApiResponseSerializer.INSTANCE;
    }
}
