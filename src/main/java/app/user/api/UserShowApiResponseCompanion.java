package app.user.api;

public final class UserShowApiResponseCompanion {

    public UserShowApiResponseCompanion() {
    }

    public final kotlinx.serialization.KSerializer serializer() {
        // serializer() hands back UserShowApiResponseSerializer.INSTANCE as an untyped KSerializer
        // instead of a fresh one.
        return UserShowApiResponseSerializer.INSTANCE;
    }
}
