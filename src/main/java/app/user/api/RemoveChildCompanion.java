package app.user.api;

/**
 * Holds no state; serializer() returns the shared RemoveChild serializer.
 */
public final class RemoveChildCompanion {

    public RemoveChildCompanion() {
    }

    public final dp.c serializer() {
        return RemoveChildSerializer.INSTANCE;
    }
}
