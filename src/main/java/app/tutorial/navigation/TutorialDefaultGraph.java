package app.tutorial.navigation;

import androidx.compose.runtime.internal.StabilityInferred;

import ll.j;
import ll.k_2;
import ll.l_2;

import app.user.api.NavigationRouteProvider;

/**
 * Stateless route. All instances are equal and share one hash, so a decoded copy still matches
 * INSTANCE.
 */
@dp.i
@StabilityInferred(parameters = 0)
public final class TutorialDefaultGraph {
    public static final TutorialDefaultGraph INSTANCE = new TutorialDefaultGraph();
    public static final Object $cachedSerializer$delegate = k_2.i(l_2.PUBLICATION, new NavigationRouteProvider(5));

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

    public final dp.c serializer() {
        // Reads the serializer from the shared delegate on every call.
        return (dp.c) ((j) $cachedSerializer$delegate).getValue();
    }

    @Override
    public final String toString() {
        return "TutorialDefaultGraph";
    }
}
