package app.tutorial.navigation;

import androidx.compose.runtime.internal.StabilityInferred;

import ll.j;
import ll.k_2;
import ll.l_2;

import app.user.api.NavigationRouteProvider;

/**
 * Stateless route. Every instance equals every other and shares one constant hash, so decoded
 * copies match INSTANCE.
 */
@dp.i
@StabilityInferred(parameters = 0)
public final class VelmeNixEmailInputRoute {
    public static final VelmeNixEmailInputRoute INSTANCE = new VelmeNixEmailInputRoute();
    public static final Object $cachedSerializer$delegate = k_2.i(l_2.PUBLICATION, new NavigationRouteProvider(7));

    @Override
    public final boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (!(obj instanceof VelmeNixEmailInputRoute))
            return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return -212820904;
    }

    public final dp.c serializer() {
        // Reads the serializer through the shared delegate on each call.
        return (dp.c) ((j) $cachedSerializer$delegate).getValue();
    }

    @Override
    public final String toString() {
        return "VelmeNixEmailInputRoute";
    }
}
