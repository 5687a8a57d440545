/*
 * A singleton navigation route without state. Every instance is equal and shares a constant hash.
 * The serializer is built lazily once and reused.
 */
package app.setting.nav;

import androidx.compose.runtime.internal.StabilityInferred;

import app.review.url.SerializerFactory;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

@Serializable
@StabilityInferred(parameters = 0)
public final class SettingHomeTabRoute {
    public static final SettingHomeTabRoute INSTANCE = new SettingHomeTabRoute();
    /**
     * With PUBLICATION mode, racing first accesses may run the factory more than once, but one
     * value is kept.
     */
    public static final Object $cachedSerializer$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerFactory(9));

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SettingHomeTabRoute)) {
            return false;
        }
        // Type alone decides equality, because the route holds no data.
        return true;
    }

    @Override
    public final int hashCode() {
        // A constant hash fits the rule that all instances are equal.
        return -510375619;
    }

    @Override
    public final String toString() {
        // Prints the class name, since there are no fields to show.
        return "SettingHomeTabRoute";
    }

    public final KSerializer serializer() {
        // Returns the cached serializer, creating it on first use.
        return (KSerializer) ((Lazy) $cachedSerializer$delegate).getValue();
    }
}
