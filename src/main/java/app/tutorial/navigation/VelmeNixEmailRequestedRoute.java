/*
 * Represents a serializable singleton route whose equality, hash and string form are fixed by
 * class, and whose serializer NavigationRouteProvider(8) builds on first request.
 */
package app.tutorial.navigation;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.KSerializer;

import app.user.api.NavigationRouteProvider;

@kotlinx.serialization.Serializable
@StabilityInferred(parameters = 0)
public final class VelmeNixEmailRequestedRoute {
    public static final VelmeNixEmailRequestedRoute INSTANCE = new VelmeNixEmailRequestedRoute();
    /**
     * PUBLICATION mode: the first stored value wins, even if several threads build one at the same
     * time.
     */
    public static final Object $cachedSerializer$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new NavigationRouteProvider(8));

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

    public final KSerializer<Object> serializer() {
        return (KSerializer<Object>) ((Lazy<?>) $cachedSerializer$delegate).getValue();
    }

    @Override
    public final String toString() {
        return "VelmeNixEmailRequestedRoute";
    }
}
