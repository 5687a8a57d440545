/*
 * Returns UserLinkedAccountsResourceSerializer.INSTANCE; UserLinkedAccountsResource.Companion
 * holds an instance of this class.
 */
package app.network.resource;

public final class UserLinkedAccountsResourceCompanion {
    public final kotlinx.serialization.KSerializer serializer() {
        return UserLinkedAccountsResourceSerializer.INSTANCE;
    }
}
