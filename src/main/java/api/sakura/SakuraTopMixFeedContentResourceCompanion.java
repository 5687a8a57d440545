/*
 * Hands out the shared SakuraTopMixFeedContentResourceSerializer INSTANCE on each serializer()
 * call; no state is kept.
 */
package api.sakura;

import kotlinx.serialization.KSerializer;

public final class SakuraTopMixFeedContentResourceCompanion {

    public final KSerializer serializer() {
        return SakuraTopMixFeedContentResourceSerializer.INSTANCE;
    }
}
