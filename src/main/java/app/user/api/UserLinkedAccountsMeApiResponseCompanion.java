package app.user.api;

public final class UserLinkedAccountsMeApiResponseCompanion {

    public UserLinkedAccountsMeApiResponseCompanion() {
    }

    public final kotlinx.serialization.KSerializer serializer() {
        // serializer() returns UserLinkedAccountsMeApiResponseSerializer.INSTANCE as a raw
        // KSerializer instead of building one per call.
        return UserLinkedAccountsMeApiResponseSerializer.INSTANCE;
    }
}
