package app.user.api;

public final class UserVerifyApiResponseCompanion {

    public UserVerifyApiResponseCompanion() {
    }

    public final kotlinx.serialization.KSerializer serializer() {
        // serializer() hands back UserVerifyApiResponseSerializer.INSTANCE as an untyped
        // KSerializer, building nothing per call.
        return UserVerifyApiResponseSerializer.INSTANCE;
    }
}
