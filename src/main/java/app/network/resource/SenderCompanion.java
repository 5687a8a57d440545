package app.network.resource;

public final class SenderCompanion {
    /**
     * Returns CheerLetterSenderSerializer.instance, whose name differs from this companion's own
     * name.
     */
    public final dp.c serializer() {
        return CheerLetterSenderSerializer.instance;
    }
}
