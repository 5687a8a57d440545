package network.dailyquestion;

import kotlinx.serialization.KSerializer;

public final class SerializerProviderD {
    public final KSerializer serializer() {
        // Returns the shared INSTANCE, so every call yields the same serializer object.
        return DailyQuestionSerializer.INSTANCE;
    }
}
