package network.dailyquestion;

import kotlinx.serialization.KSerializer;

public final class DailyQuestionSerializerProvider {
    public final KSerializer serializer() {
        // Returns the plugin-generated serializer, the same object on every call.
        return DailyQuestion.Companion.serializer();
    }
}
