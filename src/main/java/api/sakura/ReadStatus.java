package api.sakura;

import kotlinx.serialization.KSerializer;

public final class ReadStatus {

    /**
     * Returns the INSTANCE field of SakuraUnansweredMatchingResponseSerializer. This class holds
     * no state.
     */
    public final KSerializer serializer() {
        return SakuraUnansweredMatchingResponseSerializer.INSTANCE;
    }
}
