package app.tutorial.navigation;

import androidx.compose.runtime.internal.StabilityInferred;

import ll.j;
import ll.k_2;
import ll.l_2;

import app.user.api.NavigationRouteProvider;

/**
 * Stateless route. Any two instances compare equal and hash alike, so a deserialized copy matches
 * INSTANCE.
 */
@dp.i
@StabilityInferred(parameters = 0)
public final class TutorialDiagnosisUserStatusRoute {
    public static final TutorialDiagnosisUserStatusRoute INSTANCE = new TutorialDiagnosisUserStatusRoute();
    public static final Object $cachedSerializer$delegate = k_2.i(l_2.PUBLICATION, new NavigationRouteProvider(6));

    @Override
    public final boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (!(obj instanceof TutorialDiagnosisUserStatusRoute))
            return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return -834525151;
    }

    public final dp.c serializer() {
        // Each call reads the serializer through the single static delegate.
        return (dp.c) ((j) $cachedSerializer$delegate).getValue();
    }

    @Override
    public final String toString() {
        return "TutorialDiagnosisUserStatusRoute";
    }
}
