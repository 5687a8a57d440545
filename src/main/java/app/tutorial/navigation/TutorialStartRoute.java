/*
 * Represents the tutorial start route as a serializable singleton destination, equal to any other
 * instance of its type, whose serializer NavigationRouteProvider(10) supplies lazily.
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
public final class TutorialStartRoute {
    public static final TutorialStartRoute INSTANCE = new TutorialStartRoute();
    public static final Object $cachedSerializer$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new NavigationRouteProvider(10));

    @Override
    public final boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (!(obj instanceof TutorialStartRoute))
            return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return 443467821;
    }

    public final KSerializer<Object> serializer() {
        // The first call creates and stores the serializer, and later calls return that stored
        // object; concurrent first calls still agree on one result.
        return (KSerializer<Object>) ((Lazy<?>) $cachedSerializer$delegate).getValue();
    }

    @Override
    public final String toString() {
        return "TutorialStartRoute";
    }
}
