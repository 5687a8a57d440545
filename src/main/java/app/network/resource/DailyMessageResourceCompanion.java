/*
 * Exposes DailyMessageResourceSerializer.INSTANCE through serializer(); the class keeps no fields.
 */
package app.network.resource;

public final class DailyMessageResourceCompanion {
    public final kotlinx.serialization.KSerializer serializer() {
        return DailyMessageResourceSerializer.INSTANCE;
    }
}
