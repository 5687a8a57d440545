package app.user.api;

public final class UserEditApiResponseCompanion {

    public UserEditApiResponseCompanion() {
    }

    public final kotlinx.serialization.KSerializer serializer() {
        // serializer() hands back UserEditApiResponseSerializer.INSTANCE as an untyped KSerializer
        // instead of a fresh one.
        return UserEditApiResponseSerializer.INSTANCE;
    }
}
