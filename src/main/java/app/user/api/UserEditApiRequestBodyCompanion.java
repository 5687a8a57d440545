package app.user.api;

public final class UserEditApiRequestBodyCompanion {

    public UserEditApiRequestBodyCompanion() {
    }

    public final kotlinx.serialization.KSerializer serializer() {
        // serializer() returns UserEditApiRequestBodySerializer.INSTANCE as a raw KSerializer,
        // building nothing per call.
        return UserEditApiRequestBodySerializer.INSTANCE;
    }
}
