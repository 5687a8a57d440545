package app.user.api;

public final class UserApiPayloadCompanion {

    public UserApiPayloadCompanion() {
    }

    public final kotlinx.serialization.KSerializer serializer() {
        // serializer() returns UserApiPayloadSerializer.INSTANCE as a raw KSerializer, building
        // nothing per call.
        return UserApiPayloadSerializer.INSTANCE;
    }
}
