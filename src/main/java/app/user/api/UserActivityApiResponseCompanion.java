package app.user.api;

public final class UserActivityApiResponseCompanion {

    public UserActivityApiResponseCompanion() {
    }

    public final kotlinx.serialization.KSerializer serializer() {
        // serializer() hands back UserActivityApiResponseSerializer.INSTANCE as an untyped
        // KSerializer instead of a fresh one.
        return UserActivityApiResponseSerializer.INSTANCE;
    }
}
