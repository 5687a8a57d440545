package app.miletro.api;

public final class HistorySerializerProvider {
    public final dp.c serializer() {
        // Returns the single shared serializer instance and never builds a new one.
        return MileTroPeriodApiResponseSerializer.INSTANCE;
    }
}
