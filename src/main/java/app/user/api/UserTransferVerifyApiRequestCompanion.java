package app.user.api;

public final class UserTransferVerifyApiRequestCompanion {

    public UserTransferVerifyApiRequestCompanion() {
    }

    public final kotlinx.serialization.KSerializer serializer() {
        // serializer() returns UserTransferVerifyApiRequestSerializer.INSTANCE as a raw
        // KSerializer instead of building one per call.
        return UserTransferVerifyApiRequestSerializer.INSTANCE;
    }
}
