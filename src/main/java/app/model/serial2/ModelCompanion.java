package app.model.serial2;

public final class ModelCompanion {

    /**
     * Returns the shared serializer instance. Every call yields the same object.
     */
    public final dp.c serializer() {
        return ModelSerializer.INSTANCE;
    }
}
