/*
 * Exposes ParentingSupportServiceListResourceSerializer.INSTANCE through serializer(); the class
 * keeps no fields of its own.
 */
package app.network.resource;

public final class ParentingSupportServiceListResourceCompanion {
    public final kotlinx.serialization.KSerializer serializer() {
        return ParentingSupportServiceListResourceSerializer.INSTANCE;
    }
}
