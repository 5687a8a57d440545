package app.user.api;

public final class UserLinkedAccountsAuDetachApiResponseCompanion {

    public UserLinkedAccountsAuDetachApiResponseCompanion() {
    }

    public final kotlinx.serialization.KSerializer serializer() {
        // serializer() hands back UserLinkedAccountsAuDetachApiResponseSerializer.INSTANCE as an
        // untyped KSerializer instead of constructing one per call.
        return UserLinkedAccountsAuDetachApiResponseSerializer.INSTANCE;
    }
}
