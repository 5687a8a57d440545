/*
 * Gives UserProfileTopRoute its serializer, the shared UserProfileTopRouteSerializer.INSTANCE.
 */
package app.compose.screens;

import kotlinx.serialization.KSerializer;

public final class UserProfileTopRouteCompanion {
    public final KSerializer<UserProfileTopRoute> serializer() {
        return UserProfileTopRouteSerializer.INSTANCE;
    }
}
