/*
 * Hands out the KSerializer for DailyMessageTimelineApiResponse by delegating to that class's own
 * companion.
 */
package app.dailymessage.api;

import kotlinx.serialization.KSerializer;

public final class DailyMessageTimelineApiResponseCompanion {
    public final KSerializer serializer() {
        return DailyMessageTimelineApiResponse.Companion.serializer();
    }
}
