package app.user.api;

public final class UserLinkedAccountsGoogleDetachCompanion {

    public UserLinkedAccountsGoogleDetachCompanion() {
    }

    public final kotlinx.serialization.KSerializer serializer() {
        // serializer() returns UserLinkedAccountsGoogleDetachSerializer.INSTANCE as a raw
        // KSerializer instead of building one per call.
        return UserLinkedAccountsGoogleDetachSerializer.INSTANCE;
    }
}
