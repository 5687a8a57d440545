/*
 * A singleton navigation route with no state. All instances compare equal under a fixed hash and
 * print the class name. The serializer is produced once by a lazy delegate and cached.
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
public final class SettingTopRoute {
    public static final SettingTopRoute INSTANCE = new SettingTopRoute();
    /**
     * PUBLICATION mode lets concurrent first callers run the factory more than once while still
     * publishing a single result.
     */
    public static final Object $cachedSerializer$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerFactory(11));

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SettingTopRoute)) {
            return false;
        }
        // Matching type is enough for equality, because the route has no fields.
        return true;
    }

    @Override
    public final int hashCode() {
        // The constant hash stays consistent with equals.
        return 628140670;
    }

    @Override
    public final String toString() {
        return "SettingTopRoute";
    }

    public final KSerializer serializer() {
        // The first call builds the serializer, and later calls return the same instance.
        return (KSerializer) ((Lazy) $cachedSerializer$delegate).getValue();
    }
}
