package app.tutorial.navigation;

import androidx.compose.runtime.internal.StabilityInferred;

import ll.j;
import ll.k_2;
import ll.l_2;

import app.user.api.NavigationRouteProvider;

/**
 * Stateless route. Every instance is equal to every other and hashes alike, so a decoded copy
 * matches INSTANCE.
 */
@dp.i
@StabilityInferred(parameters = 0)
public final class VelmeNixEmailRequestedRoute {
    public static final VelmeNixEmailRequestedRoute INSTANCE = new VelmeNixEmailRequestedRoute();
    public static final Object $cachedSerializer$delegate = k_2.i(l_2.PUBLICATION, new NavigationRouteProvider(8));

    @Override
    public final boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (!(obj instanceof VelmeNixEmailRequestedRoute))
            return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return 1707015860;
    }

    public final dp.c serializer() {
        // Each call goes through the one static delegate to get the serializer.
        return (dp.c) ((j) $cachedSerializer$delegate).getValue();
    }

    @Override
    public final String toString() {
        return "VelmeNixEmailRequestedRoute";
    }
}
