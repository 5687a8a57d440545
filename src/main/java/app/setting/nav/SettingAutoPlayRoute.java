/*
 * A singleton navigation route with no state. Every instance of the class compares equal, hashes
 * to one constant and prints its class name. Its serializer is created lazily on first request and
 * reused after that.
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
public final class SettingAutoPlayRoute {
    public static final SettingAutoPlayRoute INSTANCE = new SettingAutoPlayRoute();
    /**
     * PUBLICATION mode may run the factory more than once under concurrent first access, but only
     * one result is published and returned.
     */
    public static final Object $cachedSerializer$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerFactory(7));

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SettingAutoPlayRoute)) {
            return false;
        }
        // Any instance of this class counts as equal, because the route carries no data.
        return true;
    }

    @Override
    public final int hashCode() {
        // This constant hash is consistent with equals, since all instances are equal.
        return -934315972;
    }

    @Override
    public final String toString() {
        return "SettingAutoPlayRoute";
    }

    public final KSerializer serializer() {
        // The first call builds the serializer through the lazy delegate, and later calls return
        // the cached one.
        return (KSerializer) ((Lazy) $cachedSerializer$delegate).getValue();
    }
}
