package app.user.api;

public final class InterestsCompanion {

    public InterestsCompanion() {
    }

    public final kotlinx.serialization.KSerializer serializer() {
        // serializer() hands back InterestsSerializer.INSTANCE as an untyped KSerializer instead
        // of a fresh one.
        return InterestsSerializer.INSTANCE;
    }
}
