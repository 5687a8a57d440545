/*
 * Represents a serializable singleton route: all instances compare equal, hash to one constant and
 * name themselves VelmeNixEmailInputRoute, and the serializer is created lazily from
 * NavigationRouteProvider(7).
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
public final class VelmeNixEmailInputRoute {
    public static final VelmeNixEmailInputRoute INSTANCE = new VelmeNixEmailInputRoute();
    /**
     * Each route class passes a different provider argument, 7 here, and that argument is the only
     * difference in how their serializers are set up.
     */
    public static final Object $cachedSerializer$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new NavigationRouteProvider(7));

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

    public final KSerializer<Object> serializer() {
        return (KSerializer<Object>) ((Lazy<?>) $cachedSerializer$delegate).getValue();
    }

    @Override
    public final String toString() {
        return "VelmeNixEmailInputRoute";
    }
}
