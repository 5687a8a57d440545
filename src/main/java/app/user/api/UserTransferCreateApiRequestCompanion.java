package app.user.api;

public final class UserTransferCreateApiRequestCompanion {

    public UserTransferCreateApiRequestCompanion() {
    }

    public final kotlinx.serialization.KSerializer serializer() {
        // serializer() hands back UserTransferCreateApiRequestSerializer.INSTANCE as an untyped
        // KSerializer instead of building one per call.
        return UserTransferCreateApiRequestSerializer.INSTANCE;
    }
}
