/*
 * Route object with no fields that can be serialized. INSTANCE is its shared value, and
 * serializer() returns an ObjectSerializer that is created on first use and decodes back to
 * INSTANCE. equals treats all instances as one value, which the fixed hashCode matches.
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
public final class MyProfileTopRoute {
    public static final MyProfileTopRoute INSTANCE = new MyProfileTopRoute();
    // Serializer created lazily on first use
    public static final Object $cachedSerializer$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION,
            () -> new ObjectSerializer<>("app.compose.screens.MyProfileTopRoute", INSTANCE, new java.lang.annotation.Annotation[0]));

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Equality is decided by type alone, so two separately constructed instances compare
        // equal.
        return !(other instanceof MyProfileTopRoute) ? false : true;
    }

    @Override
    public final int hashCode() {
        return -1965261279;
    }

    public final KSerializer<MyProfileTopRoute> serializer() {
        return (KSerializer<MyProfileTopRoute>) ((Lazy<?>) $cachedSerializer$delegate).getValue();
    }

    @Override
    public final String toString() {
        return "MyProfileTopRoute";
    }
}
