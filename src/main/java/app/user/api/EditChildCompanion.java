package app.user.api;

public final class EditChildCompanion {

    public EditChildCompanion() {
    }

    public final kotlinx.serialization.KSerializer serializer() {
        // serializer() returns EditChildSerializer.INSTANCE as a raw KSerializer, building nothing
        // per call.
        return EditChildSerializer.INSTANCE;
    }
}
