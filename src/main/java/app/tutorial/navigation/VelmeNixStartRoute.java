/*
 * Represents a serializable singleton route where every instance equals INSTANCE, and the
 * serializer comes lazily from NavigationRouteProvider(9).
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
public final class VelmeNixStartRoute {
    public static final VelmeNixStartRoute INSTANCE = new VelmeNixStartRoute();
    /**
     * Concurrent first readers may run the provider more than once, but all of them receive the
     * first value published.
     */
    public static final Object $cachedSerializer$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new NavigationRouteProvider(9));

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

    public final KSerializer<Object> serializer() {
        return (KSerializer<Object>) ((Lazy<?>) $cachedSerializer$delegate).getValue();
    }

    @Override
    public final String toString() {
        return "VelmeNixStartRoute";
    }
}
