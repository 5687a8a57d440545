package app.user.api;

/**
 * Holds no state; serializer() returns the shared UserLinkedAccountsMeApiResponse serializer.
 */
public final class UserLinkedAccountsMeApiResponseCompanion {

    public UserLinkedAccountsMeApiResponseCompanion() {
    }

    public final dp.c serializer() {
        return UserLinkedAccountsMeApiResponseSerializer.INSTANCE;
    }
}
