package app.user.api;

public final class UserLinkedAccountsGoogleTransferCompanion {

    public UserLinkedAccountsGoogleTransferCompanion() {
    }

    public final kotlinx.serialization.KSerializer serializer() {
        // serializer() hands back UserLinkedAccountsGoogleTransferSerializer.INSTANCE as an
        // untyped KSerializer instead of building one per call.
        return UserLinkedAccountsGoogleTransferSerializer.INSTANCE;
    }
}
