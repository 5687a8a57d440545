/*
 * Exposes ConditionsSerializer.INSTANCE through serializer(); the class keeps no fields of its
 * own.
 */
package app.network.resource;

public final class ConditionsCompanion {
    public final kotlinx.serialization.KSerializer serializer() {
        return ConditionsSerializer.INSTANCE;
    }
}
