package app.dailymessage.api;

import dp.c;

public final class StatusSerializerProvider {
    /**
     * Returns the same INSTANCE on every call.
     */
    public final c serializer() {
        return DailyMessageTimelineApiResponseSerializer.INSTANCE;
    }
}
