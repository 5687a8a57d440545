/*
 * Stateless, serializable route object with no fields. INSTANCE is the shared value, and
 * serializer() returns a lazily built ObjectSerializer that writes no data and decodes back to
 * INSTANCE. equals accepts any instance of the class, so hashCode returns one fixed value to keep
 * the two consistent.
 */
package app.compose.screens;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.ObjectSerializer;

@Serializable
@StabilityInferred(parameters = 0)
public final class MyProfileFavoritesRoute {
    public static final MyProfileFavoritesRoute INSTANCE = new MyProfileFavoritesRoute();
    // Serializer created lazily on first use
    public static final Object $cachedSerializer$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION,
            () -> new ObjectSerializer<>("app.compose.screens.MyProfileFavoritesRoute", INSTANCE, new java.lang.annotation.Annotation[0]));

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return !(other instanceof MyProfileFavoritesRoute) ? false : true;
    }

    @Override
    public final int hashCode() {
        return 1914081439;
    }

    public final KSerializer<MyProfileFavoritesRoute> serializer() {
        // The first call builds the serializer. In PUBLICATION mode, racing threads may each run
        // the initializer, but every caller gets the one stored value.
        return (KSerializer<MyProfileFavoritesRoute>) ((Lazy<?>) $cachedSerializer$delegate).getValue();
    }

    @Override
    public final String toString() {
        return "MyProfileFavoritesRoute";
    }
}
