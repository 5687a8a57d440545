package api.sakura;

import kotlinx.serialization.KSerializer;

public final class SakuraTopMixFeedResponseCompanion {

    /**
     * Returns the SakuraTopMixFeedResponse serializer that the serialization plugin generates. This
     * class holds no state.
     */
    public final KSerializer serializer() {
        return SakuraTopMixFeedResponse.Companion.serializer();
    }
}
