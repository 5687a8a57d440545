/*
 * Exposes MaternitySupportPortalShowResourceSerializer.INSTANCE through serializer(); the class
 * keeps no fields of its own.
 */
package app.network.resource;

public final class MaternitySupportPortalShowResourceCompanion {
    public final kotlinx.serialization.KSerializer serializer() {
        return MaternitySupportPortalShowResourceSerializer.INSTANCE;
    }
}
