/*
 * Exposes MaternitySupportGroupSerializer.INSTANCE through serializer(); the class keeps no
 * fields.
 */
package app.network.resource;

public final class MaternitySupportGroupCompanion {
    public final kotlinx.serialization.KSerializer serializer() {
        return MaternitySupportGroupSerializer.INSTANCE;
    }
}
