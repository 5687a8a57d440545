package api.sakura;

import kotlinx.serialization.KSerializer;

public final class UserProfile {

    /**
     * Returns the INSTANCE field of SakuraRecommendedFeedContentResourceSerializer. This class
     * holds no state.
     */
    public final KSerializer serializer() {
        return SakuraRecommendedFeedContentResourceSerializer.INSTANCE;
    }
}
