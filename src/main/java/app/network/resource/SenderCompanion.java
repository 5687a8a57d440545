package app.network.resource;

public final class SenderCompanion {
    /**
     * Returns CheerLetterSenderSerializer.INSTANCE, whose name differs from this companion's own
     * name.
     */
    public final kotlinx.serialization.KSerializer serializer() {
        return CheerLetterSenderSerializer.INSTANCE;
    }
}
