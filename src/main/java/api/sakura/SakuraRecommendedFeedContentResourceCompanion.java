/*
 * Hands out the shared SakuraRecommendedFeedContentResourceSerializer INSTANCE on each
 * serializer() call; no state is kept.
 */
package api.sakura;

import kotlinx.serialization.KSerializer;

public final class SakuraRecommendedFeedContentResourceCompanion {

    public final KSerializer serializer() {
        return SakuraRecommendedFeedContentResourceSerializer.INSTANCE;
    }
}
