package app.tutorial.navigation;

import androidx.compose.runtime.internal.StabilityInferred;

import ll.j;
import ll.k_2;
import ll.l_2;

import app.user.api.NavigationRouteProvider;

@dp.i
@StabilityInferred(parameters = 0)
public final class VelmeNixStartRoute {
    public static final VelmeNixStartRoute INSTANCE = new VelmeNixStartRoute();
    /**
     * Stateless route. All instances are equal and share a constant hash, so a deserialized copy
     * matches INSTANCE.
     */
    public static final Object $cachedSerializer$delegate = k_2.i(l_2.PUBLICATION, new NavigationRouteProvider(9));

    @Override
    public final boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (!(obj instanceof VelmeNixStartRoute))
            return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return 923185642;
    }

    public final dp.c serializer() {
        // Reads the serializer from the shared delegate on each call.
        return (dp.c) ((j) $cachedSerializer$delegate).getValue();
    }

    @Override
    public final String toString() {
        return "VelmeNixStartRoute";
    }
}
