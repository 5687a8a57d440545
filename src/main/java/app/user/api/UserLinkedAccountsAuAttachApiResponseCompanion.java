package app.user.api;

public final class UserLinkedAccountsAuAttachApiResponseCompanion {

    public UserLinkedAccountsAuAttachApiResponseCompanion() {
    }

    public final kotlinx.serialization.KSerializer serializer() {
        // serializer() returns UserLinkedAccountsAuAttachApiResponseSerializer.INSTANCE as a raw
        // KSerializer instead of constructing a serializer per call.
        return UserLinkedAccountsAuAttachApiResponseSerializer.INSTANCE;
    }
}
