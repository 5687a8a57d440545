/*
 * Exposes UserFullResourceInterestsSerializer.INSTANCE through serializer(); the class keeps no
 * fields.
 */
package app.network.resource;

public final class InterestsCompanion {
    public final kotlinx.serialization.KSerializer serializer() {
        return UserFullResourceInterestsSerializer.INSTANCE;
    }
}
