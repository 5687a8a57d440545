/*
 * Exposes DailyMessageTimeLineResourceSerializer.INSTANCE through serializer(); the class keeps no
 * fields.
 */
package app.network.resource;

public final class DailyMessageTimeLineResourceCompanion {
    public final kotlinx.serialization.KSerializer serializer() {
        return DailyMessageTimeLineResourceSerializer.INSTANCE;
    }
}
