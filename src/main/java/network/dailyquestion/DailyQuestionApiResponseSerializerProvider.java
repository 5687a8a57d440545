package network.dailyquestion;

import kotlinx.serialization.KSerializer;

public final class DailyQuestionApiResponseSerializerProvider {
    public final KSerializer serializer() {
        // Returns the plugin-generated serializer, the same object on every call.
        return DailyQuestionApiResponse.Companion.serializer();
    }
}
