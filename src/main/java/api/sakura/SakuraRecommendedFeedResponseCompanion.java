/*
 * Hands out the shared SakuraRecommendedFeedResponseSerializer INSTANCE on each serializer() call;
 * no state is kept.
 */
package api.sakura;

import kotlinx.serialization.KSerializer;

public final class SakuraRecommendedFeedResponseCompanion {

    public final KSerializer serializer() {
        return SakuraRecommendedFeedResponseSerializer.INSTANCE;
    }
}
