package app.user.api;

public final class EditChildrenRequestCompanion {

    public EditChildrenRequestCompanion() {
    }

    public final kotlinx.serialization.KSerializer serializer() {
        // serializer() returns EditChildrenRequestSerializer.INSTANCE as a raw KSerializer,
        // building nothing per call.
        return EditChildrenRequestSerializer.INSTANCE;
    }
}
