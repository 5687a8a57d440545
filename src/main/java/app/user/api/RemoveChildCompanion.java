package app.user.api;

public final class RemoveChildCompanion {

    public RemoveChildCompanion() {
    }

    public final kotlinx.serialization.KSerializer serializer() {
        // serializer() returns RemoveChildSerializer.INSTANCE as a raw KSerializer, building
        // nothing per call.
        return RemoveChildSerializer.INSTANCE;
    }
}
