package api.sakura;

import kotlinx.serialization.KSerializer;

public final class StampInfo {

    /**
     * Returns the INSTANCE field of SakuraTopMixFeedResponseSerializer. This class holds no state.
     */
    public final KSerializer serializer() {
        return SakuraTopMixFeedResponseSerializer.INSTANCE;
    }
}
