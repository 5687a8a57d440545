package app.user.api;

public final class UserPurchaseStatusApiResponseCompanion {

    public UserPurchaseStatusApiResponseCompanion() {
    }

    public final kotlinx.serialization.KSerializer serializer() {
        // serializer() hands back UserPurchaseStatusApiResponseSerializer.INSTANCE as an untyped
        // KSerializer instead of building one per call.
        return UserPurchaseStatusApiResponseSerializer.INSTANCE;
    }
}
