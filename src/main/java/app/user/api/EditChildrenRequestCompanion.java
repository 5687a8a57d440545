package app.user.api;

/**
 * Holds no state; serializer() returns the shared EditChildrenRequest serializer.
 */
public final class EditChildrenRequestCompanion {

    public EditChildrenRequestCompanion() {
    }

    public final dp.c serializer() {
        return EditChildrenRequestSerializer.INSTANCE;
    }
}
