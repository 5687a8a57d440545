package app.user.api;

public final class UserLinkedAccountsAuTransferApiResponseCompanion {

    public UserLinkedAccountsAuTransferApiResponseCompanion() {
    }

    public final kotlinx.serialization.KSerializer serializer() {
        // serializer() returns UserLinkedAccountsAuTransferApiResponseSerializer.INSTANCE as a raw
        // KSerializer instead of constructing a serializer per call.
        return UserLinkedAccountsAuTransferApiResponseSerializer.INSTANCE;
    }
}
