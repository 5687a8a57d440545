package app.compose.screens;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
@StabilityInferred(parameters = 1)
public final class UserProfileTopRoute {
    public static final UserProfileTopRouteCompanion Companion = new UserProfileTopRouteCompanion();
    public final int userId;

    public UserProfileTopRoute(int userId) {
        this.userId = userId;
    }

    // Used by the serializer; seen1 marks which fields were present in the input
    public UserProfileTopRoute(int seen1, int userId) {
        // Bit 0 of seen1 stands for userId. When it is clear, construction never completes:
        // throwMissingFieldException throws.
        if ((seen1 & 1) == 0) {
            PluginExceptionsKt.throwMissingFieldException(seen1, 1, UserProfileTopRouteSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.userId = userId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UserProfileTopRoute)) {
            return false;
        }
        UserProfileTopRoute route = (UserProfileTopRoute) other;
        // Two routes with the same userId are equal even if they are separate objects.
        return userId == route.userId;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(userId);
    }

    @Override
    public final String toString() {
        return "UserProfileTopRoute(userId=" + userId + ")";
    }
}
