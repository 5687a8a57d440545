package app.dailymessage.api;

import dp.c;

public final class ContentSerializerProvider {
    /**
     * Returns the same INSTANCE on every call.
     */
    public final c serializer() {
        return DailyMessageSerializer.INSTANCE;
    }
}
