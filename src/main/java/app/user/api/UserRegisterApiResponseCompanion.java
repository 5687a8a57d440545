package app.user.api;

public final class UserRegisterApiResponseCompanion {

    public UserRegisterApiResponseCompanion() {
    }

    public final kotlinx.serialization.KSerializer serializer() {
        // serializer() returns UserRegisterApiResponseSerializer.INSTANCE as a raw KSerializer,
        // building nothing per call.
        return UserRegisterApiResponseSerializer.INSTANCE;
    }
}
