package app.dailymessage.api;

import dp.c;

public final class AnswerSerializerProvider {
    /**
     * Returns the same INSTANCE on every call.
     */
    public final c serializer() {
        return DailyMessageListApiResponseSerializer.INSTANCE;
    }
}
