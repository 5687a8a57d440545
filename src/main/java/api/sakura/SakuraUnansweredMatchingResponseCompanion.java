package api.sakura;

import kotlinx.serialization.KSerializer;

public final class SakuraUnansweredMatchingResponseCompanion {

    /**
     * Returns the SakuraUnansweredMatchingResponse serializer that the serialization plugin generates.
     * This class holds no state.
     */
    public final KSerializer serializer() {
        return SakuraUnansweredMatchingResponse.Companion.serializer();
    }
}
