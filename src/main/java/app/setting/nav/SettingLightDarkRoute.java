/*
 * A stateless singleton navigation route. Any two instances are equal, the hash is fixed, and
 * toString gives the class name. Its serializer comes from a lazy delegate.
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
public final class SettingLightDarkRoute {
    public static final SettingLightDarkRoute INSTANCE = new SettingLightDarkRoute();
    /**
     * PUBLICATION mode allows the factory to run more than once under concurrent first access, but
     * it publishes a single serializer.
     */
    public static final Object $cachedSerializer$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerFactory(10));

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SettingLightDarkRoute)) {
            return false;
        }
        // Instances are equal whenever the types match, because there are no fields to compare.
        return true;
    }

    @Override
    public final int hashCode() {
        // A constant hash keeps hashing consistent with equals.
        return 941710599;
    }

    @Override
    public final String toString() {
        return "SettingLightDarkRoute";
    }

    public final KSerializer serializer() {
        // The first call creates the serializer, and later calls get the same cached object.
        return (KSerializer) ((Lazy) $cachedSerializer$delegate).getValue();
    }
}
