package app.user.api;

/**
 * Holds no state; serializer() returns the shared EditChildResource serializer.
 */
public final class EditChildResourceCompanion {

    public EditChildResourceCompanion() {
    }

    public final dp.c serializer() {
        return EditChildResourceSerializer.INSTANCE;
    }
}
