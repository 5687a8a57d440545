/*
 * Hands out the KSerializer for DailyMessageListApiResponse.DailyMessage by delegating to its
 * companion object.
 */
package app.dailymessage.api;

import kotlinx.serialization.KSerializer;

public final class DailyMessageListApiResponseDailyMessageCompanion {
    public final KSerializer serializer() {
        return DailyMessageListApiResponse.DailyMessage.Companion.serializer();
    }
}
