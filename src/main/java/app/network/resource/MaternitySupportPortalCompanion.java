/*
 * Exposes MaternitySupportPortalSerializer.INSTANCE through serializer(); the class keeps no
 * fields.
 */
package app.network.resource;

public final class MaternitySupportPortalCompanion {
    public final kotlinx.serialization.KSerializer serializer() {
        return MaternitySupportPortalSerializer.INSTANCE;
    }
}
