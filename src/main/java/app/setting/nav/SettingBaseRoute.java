/*
 * A stateless singleton navigation route. It equals any instance of its class, has a fixed hash,
 * prints its class name, and gives a lazily built, cached serializer.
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
public final class SettingBaseRoute {
    public static final SettingBaseRoute INSTANCE = new SettingBaseRoute();
    /**
     * Under PUBLICATION mode, concurrent first calls may each run the factory, but all callers
     * then see one published serializer.
     */
    public static final Object $cachedSerializer$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerFactory(8));

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SettingBaseRoute)) {
            return false;
        }
        // Equality ignores identity beyond the type, because the route has no fields.
        return true;
    }

    @Override
    public final int hashCode() {
        // The fixed hash keeps equal instances hashing alike.
        return 721930926;
    }

    @Override
    public final String toString() {
        return "SettingBaseRoute";
    }

    public final KSerializer serializer() {
        // The serializer is created on the first call and reused afterwards.
        return (KSerializer) ((Lazy) $cachedSerializer$delegate).getValue();
    }
}
