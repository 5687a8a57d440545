package app.user.api;

public final class EditChildResourceCompanion {

    public EditChildResourceCompanion() {
    }

    public final kotlinx.serialization.KSerializer serializer() {
        // serializer() hands back EditChildResourceSerializer.INSTANCE as an untyped KSerializer
        // instead of a fresh one.
        return EditChildResourceSerializer.INSTANCE;
    }
}
