package app.compose.screens;

import dp.c;

/**
 * Static access point that always returns the shared UserProfileTopRoute serializer instance.
 */
public final class UserProfileTopRouteCompanion {
    public final c serializer() {
        return UserProfileTopRouteSerializer.INSTANCE;
    }
}
