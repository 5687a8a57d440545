package app.model.serial2;

public final class ContentModelCompanion {

    /**
     * Returns the shared serializer instance. Every call yields the same object.
     */
    public final dp.c serializer() {
        return ContentModelSerializer.INSTANCE; }
}
