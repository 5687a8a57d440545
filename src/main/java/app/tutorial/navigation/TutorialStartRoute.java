package app.tutorial.navigation;

import androidx.compose.runtime.internal.StabilityInferred;

import ll.j;
import ll.k_2;
import ll.l_2;

import app.user.api.NavigationRouteProvider;

@dp.i
@StabilityInferred(parameters = 0)
public final class TutorialStartRoute {
    public static final TutorialStartRoute INSTANCE = new TutorialStartRoute();
    /**
     * Stateless route. Any two instances are equal and hash alike, so decoded copies match
     * INSTANCE.
     */
    public static final Object $cachedSerializer$delegate = k_2.i(l_2.PUBLICATION, new NavigationRouteProvider(10));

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

    public final dp.c serializer() {
        // Each call reads the serializer through the static delegate.
        return (dp.c) ((j) $cachedSerializer$delegate).getValue();
    }

    @Override
    public final String toString() {
        return "TutorialStartRoute";
    }
}
