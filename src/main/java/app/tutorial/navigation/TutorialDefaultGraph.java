/*
 * Represents a single-instance, serializable navigation destination: every TutorialDefaultGraph
 * equals every other and shares one hash, and its serializer is built lazily on first request
 * through NavigationRouteProvider(5).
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
public final class TutorialDefaultGraph {
    public static final TutorialDefaultGraph INSTANCE = new TutorialDefaultGraph();
    /**
     * In PUBLICATION mode, concurrent first calls may each run the initializer, but every caller
     * then gets the first stored serializer.
     */
    public static final Object $cachedSerializer$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new NavigationRouteProvider(5));

    @Override
    public final boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (!(obj instanceof TutorialDefaultGraph))
            return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return -952867021;
    }

    public final KSerializer<Object> serializer() {
        // The field is typed Object, so it is cast back to Lazy before the value is read.
        return (KSerializer<Object>) ((Lazy<?>) $cachedSerializer$delegate).getValue();
    }

    @Override
    public final String toString() {
        return "TutorialDefaultGraph";
    }
}
