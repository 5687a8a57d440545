/*
 * Hands out the KSerializer for DailyMessageListApiResponse by delegating to that class's
 * companion.
 */
package app.dailymessage.api;

import kotlinx.serialization.KSerializer;

public final class DailyMessageListApiResponseCompanion {
    public final KSerializer serializer() {
        return DailyMessageListApiResponse.Companion.serializer();
    }
}
