package app.user.api;

public final class UserLinkedAccountsGoogleAttachCompanion {

    public UserLinkedAccountsGoogleAttachCompanion() {
    }

    public final kotlinx.serialization.KSerializer serializer() {
        // serializer() hands back UserLinkedAccountsGoogleAttachSerializer.INSTANCE as an untyped
        // KSerializer instead of building one per call.
        return UserLinkedAccountsGoogleAttachSerializer.INSTANCE;
    }
}
