/*
 * Represents a serializable navigation route with one shared INSTANCE. Equality holds for any
 * instance of this class, the hash never changes, and the serializer comes from
 * NavigationRouteProvider(6) on first use.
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
public final class TutorialDiagnosisUserStatusRoute {
    public static final TutorialDiagnosisUserStatusRoute INSTANCE = new TutorialDiagnosisUserStatusRoute();
    /**
     * Created lazily and stored; under PUBLICATION, racing first calls may build more than one
     * serializer, but all of them return the same stored result.
     */
    public static final Object $cachedSerializer$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new NavigationRouteProvider(6));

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

    public final KSerializer<Object> serializer() {
        return (KSerializer<Object>) ((Lazy<?>) $cachedSerializer$delegate).getValue();
    }

    @Override
    public final String toString() {
        return "TutorialDiagnosisUserStatusRoute";
    }
}
