package app.compose.screens;

import androidx.compose.runtime.internal.StabilityInferred;

import dp.i;
import hp.d1;

@i
@StabilityInferred(parameters = 1)
public final class UserProfileTopRoute {
    public static final UserProfileTopRouteCompanion Companion = new UserProfileTopRouteCompanion();
    public final int userId;

    public UserProfileTopRoute(int userId) {
        this.userId = userId;
    }

    // Used by the serializer; seen1 marks which fields were present in the input
    public UserProfileTopRoute(int seen1, int userId) {
        // Bit 0 of seen1 stands for userId. When it is clear, construction never completes: d1.k
        // runs, then throw null raises NullPointerException.
        if ((seen1 & 1) == 0) {
            d1.k(UserProfileTopRouteSerializer.INSTANCE.getDescriptor(), seen1, 1);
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
        return androidx.compose.animation.c.q(userId, "UserProfileTopRoute(userId=", ")");
    }
}
