package app.user.api;

/**
 * Holds no state; serializer() returns the shared EditChild serializer.
 */
public final class EditChildCompanion {

    public EditChildCompanion() {
    }

    public final dp.c serializer() {
        return EditChildSerializer.INSTANCE;
    }
}
