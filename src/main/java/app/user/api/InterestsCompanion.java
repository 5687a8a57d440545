package app.user.api;

/**
 * Holds no state; serializer() returns the shared Interests serializer.
 */
public final class InterestsCompanion {

    public InterestsCompanion() {
    }

    public final dp.c serializer() {
        return InterestsSerializer.INSTANCE;
    }
}
